/*
 * Binds HistoryBookActivity's toolbar title, history list and swipe layout fields to views in its
 * layout, and routes clicks on the back view to onViewClicked. The one-argument constructor
 * searches the window's decor view, so it must run after setContentView. unbind nulls those fields
 * and removes the back listener. It works only once; a second call throws IllegalStateException.
 */
package vn.prireza.vnm.ui.history_book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class HistoryBookActivity_ViewBinding implements Unbinder {
  private HistoryBookActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view2131296619;

  @UiThread
  public HistoryBookActivity_ViewBinding(HistoryBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryBookActivity_ViewBinding(final HistoryBookActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rlt_back, "method 'onViewClicked'");
    view2131296619 = view;
    // The debouncing listener ignores a click that comes before the previous one has been cleared
    // on the main thread, so a quick double tap on back runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvTitleToolbar = null;
    target.rvHistory = null;
    target.swipeLayout = null;

    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}

/*
 * Binds TransactionActivity's toolbar title, history list and swipe layout, and sends taps on the
 * back container to onViewClicked. The one-argument constructor searches from the window's decor
 * view. unbind nulls the fields and detaches the click listener from the back view it kept.
 */
package vn.prireza.vnm.ui.transaction;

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

public class TransactionActivity_ViewBinding implements Unbinder {
  private TransactionActivity target;

  private View view2131296619;

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target) {
    // Because views are found from the decor view, setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionActivity_ViewBinding(final TransactionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The back view is found by id and kept in view2131296619 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rlt_back, "method 'onViewClicked'");
    view2131296619 = view;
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
    TransactionActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.rvHistory = null;
    target.swipeLayout = null;

    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}

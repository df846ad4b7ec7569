/*
 * Connects NotificationActivity's title, list and swipe layout fields and its back button to views
 * found by id, and clears them again in unbind. The one-argument constructor searches the window's
 * decor view, so it must run after setContentView; the two-argument form searches any given root.
 * A missing view, or one of the wrong type, throws during binding.
 */
package vn.prireza.vnm.ui.notification;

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

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View view2131296619;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // The decor view is the root of the whole window, so it contains the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rv_notification, "field 'rvNotification'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rlt_back, "method 'onViewClicked'");
    view2131296619 = view;
    // Clicks are debounced, so a quick double tap on back calls onViewClicked only once.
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
    NotificationActivity target = this.target;
    // unbind may run only once; afterwards the fields are null, which is why
    // getNotificationSuccess checks swipeLayout for null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.rvNotification = null;
    target.swipeLayout = null;

    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}

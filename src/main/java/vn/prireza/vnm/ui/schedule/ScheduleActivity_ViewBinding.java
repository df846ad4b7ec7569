/*
 * Binds ScheduleActivity's toolbar title, list, refresh layout and avatar by id and wires the back
 * control to onViewClicked. unbind reverses all of this exactly once.
 */
package vn.prireza.vnm.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  private View rltBackView;

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field, when the id is missing or the view has
    // another type, so layout changes must keep these ids and types.
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlt_back, "method 'onViewClicked'");
    rltBackView = view;
    // The debouncing listener ignores clicks that follow too quickly, so a fast double tap
    // triggers only one back press.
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
    ScheduleActivity target = this.target;
    // A second unbind throws; target is cleared first, so this check catches repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.rvHistory = null;
    target.swipeLayout = null;
    target.ivAvatar = null;

    // Detaches the click listener so the back view no longer references the activity.
    rltBackView.setOnClickListener(null);
    rltBackView = null;
  }
}

/*
 * Binds the eight view fields of a ScheduleWaitAdapter.BookViewHolder to views inside its row,
 * then clears them again. The constructor looks up each view by id under the given source view and
 * checks its type. unbind releases the holder and nulls the same fields, and it may run only once
 * per binding.
 */
package vn.prireza.vnm.ui.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.prireza.vnm.R;

public class ScheduleWaitAdapter$BookViewHolder_ViewBinding implements Unbinder {
  private ScheduleWaitAdapter.BookViewHolder target;

  @UiThread
  public ScheduleWaitAdapter$BookViewHolder_ViewBinding(ScheduleWaitAdapter.BookViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing under source or the
    // view has another type, so a row layout lacking any of these ids cannot be bound.
    target.tvScheduleTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_time, "field 'tvScheduleTime'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvIdUser = Utils.findRequiredViewAsType(source, R.id.tv_id_user, "field 'tvIdUser'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_access = Utils.findRequiredViewAsType(source, R.id.tv_access, "field 'tv_access'", TextView.class);
    target.tv_renewal = Utils.findRequiredViewAsType(source, R.id.tv_renewal, "field 'tv_renewal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleWaitAdapter.BookViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScheduleTime = null;
    target.ivAvatar = null;
    target.tvIdUser = null;
    target.tvService = null;
    target.tvAddress = null;
    target.tv_cancel = null;
    target.tv_access = null;
    target.tv_renewal = null;
  }
}

/*
 * Binds the seven TextViews of one history row to a HistoryBookAdapter.BookingViewHolder, and
 * unbind sets them back to null. Each id must be present in the row view with the expected type,
 * or the constructor throws. unbind is allowed once; after it, target is null and any further call
 * throws IllegalStateException.
 */
package vn.prireza.vnm.ui.history_book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class HistoryBookAdapter$BookingViewHolder_ViewBinding implements Unbinder {
  private HistoryBookAdapter.BookingViewHolder target;

  @UiThread
  public HistoryBookAdapter$BookingViewHolder_ViewBinding(HistoryBookAdapter.BookingViewHolder target,
      View source) {
    this.target = target;

    target.tvScheduleTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_time, "field 'tvScheduleTime'", TextView.class);
    target.tvIdBook = Utils.findRequiredViewAsType(source, R.id.tv_id_book, "field 'tvIdBook'", TextView.class);
    target.tvIdUser = Utils.findRequiredViewAsType(source, R.id.tv_id_user, "field 'tvIdUser'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The service text uses the view with id tv_provider. The field name and the layout id differ,
    // so renaming either one must keep this pairing.
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tvService'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the holder's fields can still be cleared after this binding has
    // dropped its reference to the holder.
    HistoryBookAdapter.BookingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScheduleTime = null;
    target.tvIdBook = null;
    target.tvIdUser = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvService = null;
    target.tvRegister = null;
  }
}

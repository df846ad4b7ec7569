/*
 * Binds the renewal activity's views to its fields by ID and wires the back and renew views to
 * onViewClicked. The constructor does every lookup at once. unbind reverses them and may be called
 * only once.
 */
package vn.prireza.vnm.ui.renewal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class RenewalActivity_ViewBinding implements Unbinder {
  private RenewalActivity target;

  private View rltBackView;

  private View btnRenewalView;

  @UiThread
  public RenewalActivity_ViewBinding(RenewalActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewalActivity_ViewBinding(final RenewalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the ID is absent or the view has
    // another type.
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.tvScheduleTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_time, "field 'tvScheduleTime'", TextView.class);
    target.tvIdBook = Utils.findRequiredViewAsType(source, R.id.tv_id_book, "field 'tvIdBook'", TextView.class);
    target.tvIdUser = Utils.findRequiredViewAsType(source, R.id.tv_id_user, "field 'tvIdUser'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tvProvider'", TextView.class);
    target.tvAmountRenewal = Utils.findRequiredViewAsType(source, R.id.tv_amount_renewal, "field 'tvAmountRenewal'", TextView.class);
    target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_amount_total, "field 'tvAmountTotal'", TextView.class);
    target.tv_schedule_new = Utils.findRequiredViewAsType(source, R.id.tv_schedule_new, "field 'tv_schedule_new'", TextView.class);
    target.spinner_time = Utils.findRequiredViewAsType(source, R.id.spinner_time, "field 'spinner_time'", Spinner.class);
    // The two click views are kept in fields so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.rlt_back, "method 'onViewClicked'");
    rltBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_renewal, "method 'onViewClicked'");
    btnRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.tvScheduleTime = null;
    target.tvIdBook = null;
    target.tvIdUser = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvProvider = null;
    target.tvAmountRenewal = null;
    target.tvAmountTotal = null;
    target.tv_schedule_new = null;
    target.spinner_time = null;

    // Removing the listeners drops their references to the activity.
    rltBackView.setOnClickListener(null);
    rltBackView = null;
    btnRenewalView.setOnClickListener(null);
    btnRenewalView = null;
  }
}

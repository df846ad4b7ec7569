/*
 * Binds CompleteRateDialogFragment's three views and its submit click, and undoes both on unbind.
 * The constructor finds each view by id under source. Clicks on the submit view reach
 * onViewClicked through a debouncing listener. That view is kept in a field so unbind can detach
 * its listener.
 */
package vn.prireza.vnm.ui.staff.complete_rate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class CompleteRateDialogFragment_ViewBinding implements Unbinder {
  private CompleteRateDialogFragment target;

  /**
   * Holds the submit view so unbind can remove its click listener. It is null after unbind.
   */
  private View view2131296787;

  @UiThread
  public CompleteRateDialogFragment_ViewBinding(final CompleteRateDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rbStaff = Utils.findRequiredViewAsType(source, R.id.rb_staff, "field 'rbStaff'", RatingBar.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131296787 = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // handled, so a quick double tap dismisses only once.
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
    CompleteRateDialogFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalPrice = null;
    target.rbStaff = null;
    target.edtContent = null;

    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}

/*
 * Connects a RateDialogFragment to its inflated layout: the constructor finds the price text,
 * rating bar and content box and routes taps on the submit view to onViewClicked, and unbind
 * undoes all of it. Lookups are required, so a layout missing any of these ids fails at binding
 * time rather than later.
 */
package vn.prireza.vnm.ui.main.dialog_rate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class RateDialogFragment_ViewBinding implements Unbinder {
  private RateDialogFragment target;

  private View view7f090213;

  @UiThread
  public RateDialogFragment_ViewBinding(final RateDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rbStaff = Utils.findRequiredViewAsType(source, R.id.rb_staff, "field 'rbStaff'", RatingBar.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f090213 = view;
    // The debouncing listener drops a tap that arrives before its re-enable, posted to the main
    // thread, has run, so a quick double tap reaches onViewClicked once.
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
    RateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalPrice = null;
    target.rbStaff = null;
    target.edtContent = null;

    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}

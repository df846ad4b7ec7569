/*
 * Connects a ReportDialogFragment to its layout: the constructor finds the required title and
 * description boxes and wires two debounced click listeners, the send view to sendReport and the
 * close view to clickClose. Both clicked views are kept in fields so unbind can take their
 * listeners off; unbind also nulls the edit fields and throws if run twice.
 */
package vn.prireza.vnm.ui.main.dialog_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class ReportDialogFragment_ViewBinding implements Unbinder {
  private ReportDialogFragment target;

  /**
   * Kept only so unbind can remove the send view's listener; the close view is held the same way
   * in the next field.
   */
  private View view7f090044;

  private View view7f0900d3;

  @UiThread
  public ReportDialogFragment_ViewBinding(final ReportDialogFragment target, View source) {
    this.target = target;

    View view;
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edtDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'sendReport'");
    view7f090044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_close, "method 'clickClose'");
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTitle = null;
    target.edtDescription = null;

    view7f090044.setOnClickListener(null);
    view7f090044 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}

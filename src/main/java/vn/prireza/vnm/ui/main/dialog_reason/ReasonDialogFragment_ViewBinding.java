/*
 * Connects a ReasonDialogFragment to its layout: the constructor finds the required content box
 * and submit view and sends debounced taps on the submit view to onViewClicked. unbind clears the
 * field, removes the click listener and forgets the target, and throws if called a second time.
 */
package vn.prireza.vnm.ui.main.dialog_reason;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class ReasonDialogFragment_ViewBinding implements Unbinder {
  private ReasonDialogFragment target;

  private View view7f090213;

  @UiThread
  public ReasonDialogFragment_ViewBinding(final ReasonDialogFragment target, View source) {
    this.target = target;

    View view;
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f090213 = view;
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
    // Reading and nulling target first makes a repeated unbind fail fast instead of touching views
    // already cleared.
    ReasonDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;

    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}

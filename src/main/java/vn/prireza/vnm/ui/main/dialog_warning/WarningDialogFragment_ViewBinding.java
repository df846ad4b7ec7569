/*
 * Wires the warning dialog's search button to the fragment's search method, and undoes that wiring
 * on unbind. The constructor looks the button up in the inflated view and keeps it, so that unbind
 * can later remove its listener.
 */
package vn.prireza.vnm.ui.main.dialog_warning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class WarningDialogFragment_ViewBinding implements Unbinder {
  private WarningDialogFragment target;

  private View view2131296323;

  @UiThread
  public WarningDialogFragment_ViewBinding(WarningDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'search'");
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target marks the binding as spent, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}

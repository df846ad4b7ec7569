/*
 * Connects the dialog's picker, title and done button to its fields and to onselect, and later
 * removes those connections. The constructor looks up each view by id under source and throws if a
 * view is missing or has the wrong type. unbind clears the fields and the click listener, and it
 * may run only once.
 */
package vn.prireza.vnm.ui.main.timepicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class TimePickerDialogFragment_ViewBinding implements Unbinder {
  private TimePickerDialogFragment target;

  /**
   * Kept so that unbind can take the click listener off the done button.
   */
  private View view2131296312;

  @UiThread
  public TimePickerDialogFragment_ViewBinding(final TimePickerDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tpWork = Utils.findRequiredViewAsType(source, R.id.tp_work, "field 'tpWork'", TimePicker.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onselect'");
    view2131296312 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not call onselect twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onselect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimePickerDialogFragment target = this.target;
    // A second unbind call fails here instead of reaching the view that was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tpWork = null;
    target.tv_title = null;

    view2131296312.setOnClickListener(null);
    view2131296312 = null;
  }
}

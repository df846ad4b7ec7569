/*
 * Binds the digit TextView of one keyboard row onto a KeyboardViewHolder and later releases it.
 * The constructor looks up tv_number in the row view, and unbind nulls that field so the holder
 * stops referencing the view.
 */
package vn.prireza.vnm.ui.pincode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class KeyboardAdapter$KeyboardViewHolder_ViewBinding implements Unbinder {
  private KeyboardAdapter.KeyboardViewHolder target;

  @UiThread
  public KeyboardAdapter$KeyboardViewHolder_ViewBinding(KeyboardAdapter.KeyboardViewHolder target,
      View source) {
    this.target = target;

    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyboardAdapter.KeyboardViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
  }
}

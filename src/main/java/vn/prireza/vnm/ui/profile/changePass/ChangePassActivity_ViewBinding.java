/*
 * Butter Knife binding that connects ChangePassActivity's annotated fields and its click handler
 * to views in the layout. The constructor looks up each required view by id and throws if any is
 * missing or of the wrong type. It routes clicks on the back and submit views to onViewClicked
 * through debouncing listeners. unbind reverses this: it nulls the activity's fields and removes
 * the listeners, and it may be called only once.
 */
package vn.prireza.vnm.ui.profile.changePass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  private View rltBackView;

  private View tvSubmitView;

  @UiThread
  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    // The window's decor view is used as the root, so the layout must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.edtOldPinCode = Utils.findRequiredViewAsType(source, R.id.edt_old_pin_code, "field 'edtOldPinCode'", EditText.class);
    target.edtOldPinNew = Utils.findRequiredViewAsType(source, R.id.edt_old_pin_new, "field 'edtOldPinNew'", EditText.class);
    target.edtOldPinNewConfirm = Utils.findRequiredViewAsType(source, R.id.edt_old_pin_new_confirm, "field 'edtOldPinNewConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rlt_back, "method 'onViewClicked'");
    rltBackView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, which keeps a quick double tap from
    // running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassActivity target = this.target;
    // A cleared target marks the binding as already unbound, so a second unbind throws here
    // instead of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.edtOldPinCode = null;
    target.edtOldPinNew = null;
    target.edtOldPinNewConfirm = null;

    // The clickable views are kept in fields so their listeners can be removed here, which drops
    // the listeners' reference to the activity.
    rltBackView.setOnClickListener(null);
    rltBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}

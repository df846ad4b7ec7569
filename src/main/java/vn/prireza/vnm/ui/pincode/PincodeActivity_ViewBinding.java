/*
 * Binds PincodeActivity's views and click handlers to a view tree and undoes the binding in
 * unbind. The constructor finds each required view by id and casts it into the matching activity
 * field. For the login button, the delete icon and the zero key, it also installs a debounced
 * listener that calls onViewClicked, deleteNumber or numberZero. Those three views are kept in
 * fields so unbind can remove their listeners after nulling the activity's view fields.
 */
package vn.prireza.vnm.ui.pincode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class PincodeActivity_ViewBinding implements Unbinder {
  private PincodeActivity target;

  private View view2131296755;

  private View view2131296504;

  private View view2131296763;

  @UiThread
  public PincodeActivity_ViewBinding(PincodeActivity target) {
    // The one-argument form binds against the window's decor view, so any id in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PincodeActivity_ViewBinding(final PincodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_number_one, "field 'tvNumberOne'", TextView.class);
    target.tvNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
    target.tvNumberThree = Utils.findRequiredViewAsType(source, R.id.tv_number_three, "field 'tvNumberThree'", TextView.class);
    target.tvNumberFour = Utils.findRequiredViewAsType(source, R.id.tv_number_four, "field 'tvNumberFour'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    // tv_login_pincode is both a field and a click target, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_login_pincode, "field 'tv_login_pincode' and method 'onViewClicked'");
    target.tv_login_pincode = Utils.castView(view, R.id.tv_login_pincode, "field 'tv_login_pincode'", TextView.class);
    view2131296755 = view;
    // A debounced listener ignores a click that lands right after another one, which limits
    // repeated sign-in calls from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvKeyboard = Utils.findRequiredViewAsType(source, R.id.rv_keyboard, "field 'rvKeyboard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'deleteNumber'");
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "method 'numberZero'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.numberZero();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PincodeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberOne = null;
    target.tvNumberTwo = null;
    target.tvNumberThree = null;
    target.tvNumberFour = null;
    target.tv_note = null;
    target.tv_login_pincode = null;
    target.rvKeyboard = null;

    // Removing the listeners drops the anonymous classes, which hold the captured final target, so
    // the views no longer keep the activity reachable.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
  }
}

/*
 * Binds RegisterStaffActivity's view fields to views found under a root view and wires three
 * clickable views to its onViewClicked. The constructor fills every field and installs the
 * listeners. unbind reverses this by nulling the fields and removing the listeners it kept
 * references to, and it can run only once per instance.
 */
package vn.prireza.vnm.ui.registerstaff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class RegisterStaffActivity_ViewBinding implements Unbinder {
  private RegisterStaffActivity target;

  /**
   * These fields keep the clickable views so that unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131296738;

  private View view2131296530;

  private View view2131296619;

  @UiThread
  public RegisterStaffActivity_ViewBinding(RegisterStaffActivity target) {
    // Uses the activity window's decor view as the search root, so every id must exist in the
    // content set on that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterStaffActivity_ViewBinding(final RegisterStaffActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    // tv_birthday is both a field and a click source, so one lookup serves both, and the same view
    // is kept in view2131296738.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view2131296738 = view;
    // Each click is passed through DebouncingOnClickListener to onViewClicked, which tells the
    // three sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtCodeIntroduce = Utils.findRequiredViewAsType(source, R.id.edt_code_introduce, "field 'edtCodeIntroduce'", EditText.class);
    target.rbtUniversity = Utils.findRequiredViewAsType(source, R.id.rbt_university, "field 'rbtUniversity'", RadioButton.class);
    target.rbtCollege = Utils.findRequiredViewAsType(source, R.id.rbt_college, "field 'rbtCollege'", RadioButton.class);
    target.rbtIntermediate = Utils.findRequiredViewAsType(source, R.id.rbt_intermediate, "field 'rbtIntermediate'", RadioButton.class);
    target.rbtCollege3 = Utils.findRequiredViewAsType(source, R.id.rbt_college_3, "field 'rbtCollege3'", RadioButton.class);
    target.rbtHaveJob = Utils.findRequiredViewAsType(source, R.id.rbt_have_job, "field 'rbtHaveJob'", RadioButton.class);
    target.rbtMale = Utils.findRequiredViewAsType(source, R.id.rbt_male, "field 'rbtMale'", RadioButton.class);
    target.rbtFemale = Utils.findRequiredViewAsType(source, R.id.rbt_female, "field 'rbtFemale'", RadioButton.class);
    // rlt_back and ll_register are only click sources, so no activity field holds them.
    view = Utils.findRequiredView(source, R.id.rlt_back, "method 'onViewClicked'");
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register, "method 'onViewClicked'");
    view2131296530 = view;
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
    RegisterStaffActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of repeating
    // the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.edtPhone = null;
    target.edtName = null;
    target.tvBirthday = null;
    target.edtCodeIntroduce = null;
    target.rbtUniversity = null;
    target.rbtCollege = null;
    target.rbtIntermediate = null;
    target.rbtCollege3 = null;
    target.rbtHaveJob = null;
    target.rbtMale = null;
    target.rbtFemale = null;

    // Removing the listeners lets go of the anonymous listeners, which hold a reference to the
    // activity.
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
  }
}

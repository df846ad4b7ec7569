/*
 * Connects ProfileActivity's annotated fields and click handler to views from the layout. The
 * constructor looks up each required view by id, casts it into the activity's field and attaches
 * click listeners that all forward to onViewClicked. The view7f0a… fields keep the five clickable
 * views so that unbind can detach their listeners after clearing every field it set. unbind may
 * run only once for each binding.
 */
package vn.prireza.vnm.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.prireza.vnm.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View view7f0a01bb;

  private View view7f0a01e2;

  private View view7f0a0260;

  private View view7f0a0162;

  private View view7f0a00f3;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set,
    // as onCreate does with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    // findRequiredView throws, with the description string in its message, if the id is absent
    // from the source view; castView throws if the view is of another type.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'img_avatar' and method 'onViewClicked'");
    target.img_avatar = Utils.castView(view, R.id.iv_avatar, "field 'img_avatar'", CircleImageView.class);
    view7f0a01bb = view;
    // DebouncingOnClickListener drops taps that follow each other in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0a0260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday' and method 'onViewClicked'");
    target.tv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    view7f0a0162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rlt_back, "field 'rltBack' and method 'onViewClicked'");
    target.rltBack = Utils.castView(view, R.id.rlt_back, "field 'rltBack'", RelativeLayout.class);
    view7f0a01e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.ebtMale = Utils.findRequiredViewAsType(source, R.id.ebt_male, "field 'ebtMale'", RadioButton.class);
    target.ebtFemale = Utils.findRequiredViewAsType(source, R.id.ebt_female, "field 'ebtFemale'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvBookAll = Utils.findRequiredViewAsType(source, R.id.tv_book_all, "field 'tvBookAll'", TextView.class);
    target.tvBookCancel = Utils.findRequiredViewAsType(source, R.id.tv_book_cancel, "field 'tvBookCancel'", TextView.class);
    target.tvBookInMonth = Utils.findRequiredViewAsType(source, R.id.tv_book_in_month, "field 'tvBookInMonth'", TextView.class);
    target.tvBookMonthCancel = Utils.findRequiredViewAsType(source, R.id.tv_book_month_cancel, "field 'tvBookMonthCancel'", TextView.class);
    // viewOverview is bound as a plain View because the activity only changes its visibility.
    target.viewOverview = Utils.findRequiredView(source, R.id.view_overview, "field 'viewOverview'");
    target.tvAmountActuallyReceived = Utils.findRequiredViewAsType(source, R.id.tv_amount_actually_received, "field 'tvAmountActuallyReceived'", TextView.class);
    // edt_password has no field; it is bound only so that a tap reaches onViewClicked, which opens
    // ChangePassActivity.
    view = Utils.findRequiredView(source, R.id.edt_password, "method 'onViewClicked'");
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.img_avatar = null;
    target.edtName = null;
    target.edtEmail = null;
    target.edtPhone = null;
    target.tvSubmit = null;
    target.tv_birthday = null;
    target.edtAddress = null;
    target.rltBack = null;
    target.appbarLayout = null;
    target.ebtMale = null;
    target.ebtFemale = null;
    target.radioGroup = null;
    target.tvAmount = null;
    target.tvBookAll = null;
    target.tvBookCancel = null;
    target.tvBookInMonth = null;
    target.tvBookMonthCancel = null;
    target.viewOverview = null;
    target.tvAmountActuallyReceived = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, each of which
    // references the activity.
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
    view7f0a0260.setOnClickListener(null);
    view7f0a0260 = null;
    view7f0a0162.setOnClickListener(null);
    view7f0a0162 = null;
    view7f0a01e2.setOnClickListener(null);
    view7f0a01e2 = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
  }
}

/*
 * Wires SuccessDialogFragment's annotated fields and its click handler to the views under a given
 * root. The constructor looks up each required view by id and stores it in the fragment. It also
 * attaches debounced click listeners that route to onViewClicked. unbind reverses all of this. The
 * phone text view is both a field and a click target, so it is looked up once and then cast. The
 * two clickable views are kept in fields so unbind can later detach their listeners.
 */
package vn.prireza.vnm.ui.main.dialog_success;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.prireza.vnm.R;

public class SuccessDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SuccessDialogFragment target;

  private View view7f0900f6;

  private View view7f090204;

  @UiThread
  public SuccessDialogFragment_ViewBinding(final SuccessDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rbStaff = Utils.findRequiredViewAsType(source, R.id.rb_staff, "field 'rbStaff'", RatingBar.class);
    target.tvIdStaff = Utils.findRequiredViewAsType(source, R.id.tv_id_staff, "field 'tvIdStaff'", TextView.class);
    // A missing id makes the lookup throw, with a message naming both the field and the method
    // that need this view.
    view = Utils.findRequiredView(source, R.id.tv_phone_staff, "field 'tvPhoneStaff' and method 'onViewClicked'");
    target.tvPhoneStaff = Utils.castView(view, R.id.tv_phone_staff, "field 'tvPhoneStaff'", TextView.class);
    view7f090204 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAvatarStaff = Utils.findRequiredViewAsType(source, R.id.iv_avatar_staff, "field 'ivAvatarStaff'", CircleImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0900f6 = view;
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
    SuccessDialogFragment target = this.target;
    // Calling unbind a second time throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbStaff = null;
    target.tvIdStaff = null;
    target.tvPhoneStaff = null;
    target.ivAvatarStaff = null;
    target.tvAddress = null;
    target.tvSex = null;

    // Listeners are removed so the views no longer reach the fragment through the anonymous
    // listener classes.
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
  }
}

/*
 * Binds WaitDialogFragment to a root view. The three animation images are looked up as required
 * ImageViews. The cancel view gets a debounced listener that calls onViewClicked, and duration is
 * read from the integer resource. unbind clears the images and detaches the cancel listener.
 */
package vn.prireza.vnm.ui.main.dialog_wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class WaitDialogFragment_ViewBinding implements Unbinder {
  private WaitDialogFragment target;

  private View view7f0901e8;

  @UiThread
  public WaitDialogFragment_ViewBinding(final WaitDialogFragment target, View source) {
    this.target = target;

    View view;
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // duration is a plain int read from resources, not a view, so unbind leaves it untouched.
    target.duration = source.getContext().getResources().getInteger(R.integer.duration_animation);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;

    // The cancel view is not a fragment field, so only this reference lets unbind remove its
    // listener.
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
  }
}

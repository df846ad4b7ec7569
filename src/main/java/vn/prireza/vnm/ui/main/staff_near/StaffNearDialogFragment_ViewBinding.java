/*
 * Connects the staff dialog's search view and list to its fields and the close text to onClick,
 * and reverses this on unbind. It must run on an inflated layout, as each lookup throws when an id
 * is missing or, for the fields, of the wrong type. unbind nulls both fields, which is why the
 * fragment checks rvStaffNear before use.
 */
package vn.prireza.vnm.ui.main.staff_near;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class StaffNearDialogFragment_ViewBinding implements Unbinder {
  private StaffNearDialogFragment target;

  private View view2131296745;

  @UiThread
  public StaffNearDialogFragment_ViewBinding(final StaffNearDialogFragment target, View source) {
    this.target = target;

    View view;
    target.svStaff = Utils.findRequiredViewAsType(source, R.id.sv_staff, "field 'svStaff'", SearchView.class);
    target.rvStaffNear = Utils.findRequiredViewAsType(source, R.id.rv_staff_near, "field 'rvStaffNear'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so its fields can still be cleared after this.target
    // is nulled.
    StaffNearDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svStaff = null;
    target.rvStaffNear = null;

    view2131296745.setOnClickListener(null);
    view2131296745 = null;
  }
}

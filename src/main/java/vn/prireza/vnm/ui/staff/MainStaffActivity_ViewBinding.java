/*
 * ButterKnife binding for MainStaffActivity. The constructor finds each required view by id under
 * the given root, casts it to the field's type and assigns it to the activity. It also hooks three
 * views to the activity's onViewClicked. unbind() undoes this by nulling the fields and removing
 * the listeners, and it may run only once.
 */
package vn.prireza.vnm.ui.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.prireza.vnm.R;

public class MainStaffActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private MainStaffActivity target;

  /**
   * These view references are kept only so unbind() can remove the click listeners.
   */
  private View ivAvatarView;

  private View rltNavigationView;

  private View tvEditView;

  @UiThread
  public MainStaffActivity_ViewBinding(MainStaffActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainStaffActivity_ViewBinding(final MainStaffActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at once, naming the quoted field in the message,
    // instead of leaving the field null.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameStaff = Utils.findRequiredViewAsType(source, R.id.tv_name_staff, "field 'tvNameStaff'", TextView.class);
    target.swStatus = Utils.findRequiredViewAsType(source, R.id.sw_status, "field 'swStatus'", SwitchCompat.class);
    target.rvWait = Utils.findRequiredViewAsType(source, R.id.rv_wait, "field 'rvWait'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlt_navigation, "field 'rltNavigation' and method 'onViewClicked'");
    target.rltNavigation = Utils.castView(view, R.id.rlt_navigation, "field 'rltNavigation'", RelativeLayout.class);
    rltNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    tvEditView = view;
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
    MainStaffActivity target = this.target;
    // A second call fails here instead of touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.ivNavigation = null;
    target.navView = null;
    target.ivAvatar = null;
    target.tvNameStaff = null;
    target.swStatus = null;
    target.rvWait = null;
    target.rltNavigation = null;
    target.swipeLayout = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the activity through target.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    rltNavigationView.setOnClickListener(null);
    rltNavigationView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}

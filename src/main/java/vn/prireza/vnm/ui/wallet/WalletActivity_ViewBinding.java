/*
 * Finds and assigns WalletActivity's three views, and wires the back row to onViewClicked.
 * unbind() clears those references and the click listener once.
 */
package vn.prireza.vnm.ui.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.prireza.vnm.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View rltBackView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Without an explicit root, the activity's window decor view is searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rcvWallet = Utils.findRequiredViewAsType(source, R.id.rcv_wallet, "field 'rcvWallet'", RecyclerView.class);
    // Keeps the back row so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.rlt_back, "method 'onViewClicked'");
    rltBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.tvAmount = null;
    target.rcvWallet = null;

    // Removing the listener lets the row stop holding the activity through the anonymous class.
    rltBackView.setOnClickListener(null);
    rltBackView = null;
  }
}

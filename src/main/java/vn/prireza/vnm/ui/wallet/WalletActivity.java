/*
 * Screen that shows the user's wallet balance and a list of wallets. onCreate injects and attaches
 * the presenter and then asks it for the user. The presenter calls findUserSuccess first, which
 * fills userCode, and then loads the list asynchronously. getListWalletSuccess later passes that
 * userCode into each row, and onDestroy detaches the presenter so late network callbacks are
 * dropped.
 */
package vn.prireza.vnm.ui.wallet;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.data.network.model.response.Wallet;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.utils.AppUtils;
import vn.prireza.vnm.utils.SetupRvUtils;

public class WalletActivity extends BaseActivity implements WalletMvpView {

    @Inject
    WalletMvpPresenter<WalletMvpView> mPresenter;

    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rcv_wallet)
    RecyclerView rcvWallet;

    /**
     * Filled by findUserSuccess. It stays empty if no stored user is found, and in that case the
     * rows show an empty code.
     */
    String userCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        tvTitleToolbar.setText("Ví điện tử");

        // Injection must come before onAttach, because mPresenter is null until this call fills
        // it.
        getActivityComponent().inject(this);

        mPresenter.onAttach(this);

        // Runs after onAttach because the presenter calls back into this view right away.
        mPresenter.findUser();
    }

    @OnClick(R.id.rlt_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlt_back) {
            onBackPressed();
        }
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onDestroy() {
        // Detaching before super lets the presenter ignore callbacks that arrive while the
        // activity is being torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void findUserSuccess(SignInData signInData, int ratio) {
        if (signInData != null) {
            SignInUser signInUser = signInData.getUser();
            userCode = signInUser.getCode_user();
            // Shows the first wallet's amount divided by the stored ratio. For example, an amount
            // of 50000 with a ratio of 1000 shows the formatted value of 50.
            tvAmount.setText(AppUtils.formatNumber(signInUser.getWallets().get(0).getAmount() / ratio));
        }
    }

    @Override
    public void getListWalletSuccess(List<Wallet> walletList) {
        // Sets up the layout manager again and installs a new adapter on each call, replacing any
        // earlier list.
        SetupRvUtils.setupLinearLayoutRecyclerView(this, rcvWallet);
        WalletAdapter walletAdapter = new WalletAdapter(walletList, userCode, this);
        rcvWallet.setAdapter(walletAdapter);
    }

    @Override
    public void getRatioSuccess(int ratio) {

    }
}

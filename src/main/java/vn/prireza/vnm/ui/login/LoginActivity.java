package vn.prireza.vnm.ui.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.request.FacebookRequest;
import vn.prireza.vnm.data.network.model.request.ZaloRequest;
import vn.prireza.vnm.signin.SocialSignIn;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.ui.forgot_password.ForgotPasswordActivity;
import vn.prireza.vnm.ui.pincode.PincodeActivity;
import vn.prireza.vnm.ui.register.RegisterActivity;
import vn.prireza.vnm.ui.registerstaff.RegisterStaffActivity;

/**
 * Sign-in by phone, Facebook or Zalo for the user type chosen before (extra IS_CUSTOMMER).
 */
public class LoginActivity extends BaseActivity implements LoginMvpView {

    @Inject
    LoginMvpPresenter<LoginMvpView> mLoginPresenter;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.ll_login_facebook)
    RelativeLayout llLoginFacebook;
    @BindView(R.id.ll_login_zalo)
    RelativeLayout llLoginZalo;
    @BindView(R.id.tv_social)
    TextView tvSocial;
    @BindView(R.id.view_root)
    LinearLayout viewRoot;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getActivityComponent().inject(this);
        type = getIntent().getIntExtra("IS_CUSTOMMER", 0);
        mLoginPresenter.onAttach(this);
    }

    @OnClick({R.id.ll_login_phone, R.id.tv_register, R.id.tv_forgot_password, R.id.ll_login_facebook, R.id.ll_login_zalo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_login_phone:
                mLoginPresenter.checkPhoneNumber(edtPhone.getText().toString().trim(), type);
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, type == 2 ? RegisterStaffActivity.class : RegisterActivity.class));
                break;
            case R.id.tv_forgot_password:
                startActivity(new Intent(this, ForgotPasswordActivity.class).putExtra("IS_CUSTOMMER", type));
                break;
            case R.id.ll_login_facebook:
                SocialSignIn.FACEBOOK.signIn((id, token) -> mLoginPresenter.loginFacebook(new FacebookRequest(id, token)));
                break;
            case R.id.ll_login_zalo:
                SocialSignIn.ZALO.signIn((id, token) -> mLoginPresenter.loginZalo(new ZaloRequest(id, token)));
                break;
        }
    }

    @Override
    public void openPinCode() {
        startActivity(new Intent(this, PincodeActivity.class).putExtra("IS_CUSTOMMER", type));
    }

    @Override
    public void dialogUpdateInfoFacebook(int status, String email) {
        dialogUpdateInfo("Facebook", status, email);
    }

    @Override
    public void dialogUpdateInfoZalo(int status, String email) {
        dialogUpdateInfo("Zalo", status, email);
    }

    private void dialogUpdateInfo(String service, int status, String email) {
        String message = status == 420 ? getString(R.string.act_login_update_info_420)
                : status == 421 ? getString(R.string.act_login_update_info_421, email)
                : getString(R.string.act_login_update_info_422);
        new AlertDialog.Builder(this)
                .setTitle(service)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    protected void setUp() {

    }
}

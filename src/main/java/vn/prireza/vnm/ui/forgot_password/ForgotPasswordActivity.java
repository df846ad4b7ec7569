package vn.prireza.vnm.ui.forgot_password;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.base.BaseActivity;

/**
 * Forgotten PIN: the phone asks for a reset token, then a new 4-digit PIN is sent with it and the
 * screen returns to login.
 */
public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordMvpView {

    @Inject
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> mPresenter;
    private EditText edtPhone;
    private EditText edtPinCode;
    private Button btnSend;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        getActivityComponent().inject(this);
        type = getIntent().getIntExtra("IS_CUSTOMMER", 0);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        edtPhone = findViewById(R.id.edt_phone);
        edtPinCode = findViewById(R.id.edt_pin_code);
        btnSend = findViewById(R.id.btn_send);
        btnSend.setOnClickListener(v -> {
            if (edtPinCode.getVisibility() != View.VISIBLE) {
                mPresenter.createToken(edtPhone.getText().toString().trim(), type);
            } else if (edtPinCode.getText().length() != 4) {
                Toast.makeText(this, "Pin code phải đủ 4 số", Toast.LENGTH_SHORT).show();
            } else {
                mPresenter.resetPassword(edtPinCode.getText().toString());
            }
        });
    }

    @Override
    public void createTokenSuccess(String message) {
        showMessage(message);
        edtPhone.setEnabled(false);
        edtPinCode.setVisibility(View.VISIBLE);
        btnSend.setText(R.string.act_forgot_password_reset);
    }

    @Override
    public void resetPasswordSuccess(String message) {
        showMessage(message);
        finish();
    }
}

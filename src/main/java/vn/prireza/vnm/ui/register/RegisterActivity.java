/*
 * Sign-up screen. Each button press hands the trimmed name and phone to the injected presenter,
 * which makes the network call and answers through signUpSuccess.
 */
package vn.prireza.vnm.ui.register;

import android.os.Bundle;
import android.widget.EditText;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.base.BaseActivity;

/**
 * Customer sign-up with name and phone; the server's answer is shown and the screen returns to
 * login.
 */
public class RegisterActivity extends BaseActivity implements RegisterMvpView {

    @Inject
    RegisterMvpPresenter<RegisterMvpView> mPresenter;
    private EditText edtName;
    private EditText edtPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Injection has to come before onAttach, and onAttach before setUp, because the click
        // handler calls mPresenter.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        edtName = findViewById(R.id.edt_name);
        edtPhone = findViewById(R.id.edt_phone);
        findViewById(R.id.btn_register).setOnClickListener(v -> mPresenter.signUp(
                edtName.getText().toString().trim(), edtPhone.getText().toString().trim()));
    }

    @Override
    public void signUpSuccess(String message) {
        showMessage(message);
        finish();
    }
}

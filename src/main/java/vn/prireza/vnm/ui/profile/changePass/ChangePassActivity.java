/*
 * Screen where the user changes a four-character pin code by entering the old code, a new code and
 * a confirmation. onCreate sets the layout, has the presenter injected and attaches itself as the
 * presenter's view. The submit click validates the inputs locally before handing them to the
 * presenter. The presenter calls changePassSuccess once the server accepts the change.
 */
package vn.prireza.vnm.ui.profile.changePass;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.request.ChangeParam;
import vn.prireza.vnm.ui.base.BaseActivity;

public class ChangePassActivity extends BaseActivity implements ChangePassContract.View {

    @Inject
    ChangePassPresenter<ChangePassContract.View> mPresenter;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.edt_old_pin_code)
    EditText edtOldPinCode;
    @BindView(R.id.edt_old_pin_new)
    EditText edtOldPinNew;
    @BindView(R.id.edt_old_pin_new_confirm)
    EditText edtOldPinNewConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pincode);
        // Injection must come before onAttach, because mPresenter is null until the component
        // fills it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        tvTitleToolbar.setText("Thay đổi pin code");
    }

    @OnClick({R.id.rlt_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_back:
                finish();
                break;
            case R.id.tv_submit:
                // Checks run in order and stop at the first failure with a toast: old code shorter
                // than 4 characters, then new code shorter than 4, then new code and confirmation
                // differing. For example, old "123" fails at the first check even if the new codes
                // match. Only the minimum length is checked, so 5 characters passes.
                if (edtOldPinCode.getText().toString().length() < 4) {
                    Toast.makeText(ChangePassActivity.this, "Pin code cũ phải đủ 4 ký tự", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (edtOldPinNew.getText().toString().length() < 4) {
                    Toast.makeText(ChangePassActivity.this, "Pin code mới phải đủ 4 ký tự", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!edtOldPinNew.getText().toString().equals(edtOldPinNewConfirm.getText().toString())) {
                    Toast.makeText(ChangePassActivity.this, "Pin code mới không khớp", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the old and new codes are sent; the confirmation is used only for the local
                // match check.
                mPresenter.changePass(new ChangeParam(edtOldPinCode.getText().toString(),edtOldPinNew.getText().toString()));
                break;
        }
    }

    @Override
    protected void setUp() {
    }


    @Override
    public void changePassSuccess() {
        // The toast is built on the application context, and the activity finishes right after,
        // returning to the previous screen.
        Toast.makeText(getApplicationContext(),"Thay đổi pin code thành công", Toast.LENGTH_SHORT).show();
        finish();
    }
}

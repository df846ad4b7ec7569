/*
 * Screen where the user types a four-digit PIN, either to sign in or, for a user marked as
 * first-time, to create one. Digits 1 to 9 come from a three-column keyboard list and 0 from a
 * separate key. Each press fills the first empty digit field, and delete clears the last filled
 * one. In onCreate the presenter loads the stored user into mUser, and mUser then decides whether
 * the login button checks or creates the PIN and whether a full PIN submits on its own. The
 * presenter's results come back through the PincodeMvpView callbacks, which open the customer or
 * staff home screen or clear the digits after a failed check.
 */
package vn.prireza.vnm.ui.pincode;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.BaseResponse;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.ui.interfaces.IOnClickListerner;
import vn.prireza.vnm.ui.main.MainActivity;
import vn.prireza.vnm.ui.staff.MainStaffActivity;
import vn.prireza.vnm.utils.SetupRvUtils;

public class PincodeActivity extends BaseActivity implements IOnClickListerner, PincodeMvpView {
    private static final String TAG = "PincodeActivity";
    @Inject
    PincodeMvpPresenter<PincodeMvpView> mPresenter;
    @BindView(R.id.tv_number_one)
    TextView tvNumberOne;
    @BindView(R.id.tv_number_two)
    TextView tvNumberTwo;
    @BindView(R.id.tv_number_three)
    TextView tvNumberThree;
    @BindView(R.id.tv_number_four)
    TextView tvNumberFour;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_login_pincode)
    TextView tv_login_pincode;
    @BindView(R.id.rv_keyboard)
    RecyclerView rvKeyboard;
    private KeyboardAdapter mAdapter;
    private SignInUser mUser;
    /**
     * Read from the IS_CUSTOMMER extra, defaulting to 0 when the extra is absent, and passed
     * unchanged to createPassword.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pincode);
        // Injection must come before onAttach and getUser, because both use mPresenter.
        getActivityComponent().inject(this);
        type = getIntent().getIntExtra("IS_CUSTOMMER", 0);
        mPresenter.onAttach(this);
        // getUser answers synchronously through getUserSuccess, so mUser is set before the
        // keyboard is built and before any click handler reads mUser.isFirst().
        mPresenter.getUser();
        List<Integer> items = new ArrayList<>();
        // Builds the keys 1 to 9 (i < 10). The 0 key is not in this list; it is a separate view
        // wired to numberZero.
        for (int i = 1; i < 10; i++) {
            items.add(i);
        }
        SetupRvUtils.setupStaggeredGridRecyclerView(rvKeyboard, 3);
        mAdapter = new KeyboardAdapter(items, this);
        rvKeyboard.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_login_pincode)
    public void onViewClicked() {
        // An empty field adds nothing to the joined string, so a length of 4 means every field
        // holds one digit. For example, "1"+"2"+"3"+"" gives "123", which is rejected.
        String pinCode = tvNumberOne.getText().toString() + tvNumberTwo.getText().toString() + tvNumberThree.getText().toString() + tvNumberFour.getText().toString();
        if (pinCode.length() != 4) {
            Toast.makeText(this, "Pin code phải đủ 4 số", Toast.LENGTH_SHORT).show();
            return;
        }
        // An existing user gets the PIN checked. A first-time user gets it created, together with
        // the type taken from the launching intent.
        if (!mUser.isFirst()) {
            mPresenter.checkPassword(mUser.getPhone(), pinCode);
        } else {
            mPresenter.createPassword(mUser.getPhone(), pinCode, type);
        }
    }

    @OnClick(R.id.iv_delete)
    public void deleteNumber() {
        String numberOne = tvNumberOne.getText().toString();
        String numberTwo = tvNumberTwo.getText().toString();
        String numberThree = tvNumberThree.getText().toString();
        // Each press clears only the last non-empty field, working backwards from the fourth. When
        // all four fields are empty, nothing changes.
        if (!TextUtils.isEmpty(tvNumberFour.getText().toString())) {
            tvNumberFour.setText("");
        } else {
            if (!TextUtils.isEmpty(numberThree)) {
                tvNumberThree.setText("");
            } else {
                if (!TextUtils.isEmpty(numberTwo)) {
                    tvNumberTwo.setText("");
                } else {
                    if (!TextUtils.isEmpty(numberOne)) {
                        tvNumberOne.setText("");
                    }
                }
            }
        }
    }

    @OnClick(R.id.tv_number)
    public void numberZero() {
        String number = String.valueOf(0);
        String numberOne = tvNumberOne.getText().toString();
        String numberTwo = tvNumberTwo.getText().toString();
        String numberThree = tvNumberThree.getText().toString();
        String numberFour = tvNumberFour.getText().toString();
        // Writes 0 into the first empty field in the order one to four. When all four are already
        // filled, no field changes.
        if (TextUtils.isEmpty(numberOne)) {
            tvNumberOne.setText(number);
        } else {
            if (TextUtils.isEmpty(numberTwo)) {
                tvNumberTwo.setText(number);
            } else {
                if (TextUtils.isEmpty(numberThree)) {
                    tvNumberThree.setText(number);
                } else {
                    // This branch runs whenever the first three fields are full, whether or not
                    // the fourth is. So for an existing user, a press on an already complete PIN
                    // calls onViewClicked again.
                    if (TextUtils.isEmpty(numberFour)) {
                        tvNumberFour.setText(number);
                    }
                    // Existing users sign in as soon as the last digit is entered
                    if (!mUser.isFirst()) {
                        onViewClicked();
                    }
                }
            }
        }
    }

    @Override
    public void OnClick(int pos, View v) {
        // pos comes from the tapped row's getAdapterPosition, and the digit is read back from the
        // adapter's list. For example, position 0 gives "1".
        String numberPin = String.valueOf(mAdapter.getItem(pos));
        String numberOne = tvNumberOne.getText().toString();
        String numberTwo = tvNumberTwo.getText().toString();
        String numberThree = tvNumberThree.getText().toString();
        String numberFour = tvNumberFour.getText().toString();
        // Uses the same fill order and the same auto-submit rule as numberZero, but writes the
        // tapped key's value instead of 0.
        if (TextUtils.isEmpty(numberOne)) {
            tvNumberOne.setText(numberPin);
        } else {
            if (TextUtils.isEmpty(numberTwo)) {
                tvNumberTwo.setText(numberPin);
            } else {
                if (TextUtils.isEmpty(numberThree)) {
                    tvNumberThree.setText(numberPin);
                } else {
                    if (TextUtils.isEmpty(numberFour)) {
                        tvNumberFour.setText(numberPin);
                    }
                    // Existing users sign in as soon as the last digit is entered
                    if (!mUser.isFirst()) {
                        onViewClicked();
                    }
                }
            }
        }
    }

    @Override
    public void openMainActivity(BaseResponse data) {
        // If the launching intent carries an extra keyed by this class's simple name, the screen
        // only closes and returns to the caller. Otherwise it registers the push token and starts
        // the home screen.
        if (getIntent().hasExtra(PincodeActivity.class.getSimpleName())) {
            finish();
        } else {
            setTokenFirebase();
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an existing MainActivity
            // in the task instead of adding a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getUserSuccess(SignInData data) {
        mUser = data.getUser();
        // Only a first-time user gets the create-PIN note and button text. Otherwise the labels
        // from the layout stay as they are.
        if (mUser.isFirst()) {
            tv_note.setText(getString(R.string.act_crate_pincode_note));
            tv_login_pincode.setText(getString(R.string.act_crate_pincode));
        }
    }

    @Override
    public void openMainStaffActivity(BaseResponse data) {
        // Same routing as openMainActivity, except the target is the staff home screen.
        if (getIntent().hasExtra(PincodeActivity.class.getSimpleName())) {
            finish();
        } else {
            setTokenFirebase();
            Intent intent = new Intent(this, MainStaffActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void checkPasswordFalse() {
        // The presenter calls this when a PIN check fails, so the user can start again from the
        // first digit.
        tvNumberOne.setText("");
        tvNumberTwo.setText("");
        tvNumberThree.setText("");
        tvNumberFour.setText("");
    }

    @Override
    protected void setUp() {

    }

    /**
     * Fetches the Firebase instance ID token asynchronously and passes it to the presenter for
     * registration. A failed fetch is only logged, and sign-in goes on without it.
     */
    private void setTokenFirebase() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        mPresenter.tokenFirebase(token);
                        Log.d(TAG, "onComplete: token received");
                    }
                });
    }
}

/*
 * Shows and edits the signed-in user's profile. onCreate asks the presenter for the user, and
 * findUserSuccess fills the form, the wallet amounts and the gender choice; for users whose type
 * is not 3 it also asks for booking counts, which getOverviewSuccess writes out. Tapping the
 * avatar checks storage permissions and opens an image picker, and onActivityResult decodes the
 * chosen image into the shared file field. Submitting checks name and phone, then passes that file
 * and the form values to updateProfile. mRatio and mDiscount, set by getRatioSuccess, affect the
 * wallet figures only when they arrive before findUserSuccess.
 */
package vn.prireza.vnm.ui.profile;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.OverviewStaff;
import vn.prireza.vnm.data.network.model.response.Profile;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.ui.profile.changePass.ChangePassActivity;
import vn.prireza.vnm.utils.AppUtils;
import vn.prireza.vnm.utils.FileUtils;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class ProfileActivity extends BaseActivity implements ProfileMvpView {
    @Inject
    ProfileMvpPresenter<ProfileMvpView> mPresenter;
    private static final String TAG = "ProfileActivity";
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.iv_avatar)
    CircleImageView img_avatar;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    /**
     * Last chosen birthday, with mMonth stored 1-based so it matches the shown text. An mMonth of
     * 0 means no date has been picked on this screen yet, and the picker then starts from today.
     */
    private int mYear, mMonth, mDay = 0;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.rlt_back)
    RelativeLayout rltBack;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.ebt_male)
    RadioButton ebtMale;
    @BindView(R.id.ebt_female)
    RadioButton ebtFemale;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_book_all)
    TextView tvBookAll;
    @BindView(R.id.tv_book_cancel)
    TextView tvBookCancel;
    @BindView(R.id.tv_book_in_month)
    TextView tvBookInMonth;
    @BindView(R.id.tv_book_month_cancel)
    TextView tvBookMonthCancel;
    @BindView(R.id.view_overview)
    View viewOverview;
    @BindView(R.id.tv_amount_actually_received)
    TextView tvAmountActuallyReceived;

    /**
     * Request code for the image picker; onActivityResult acts only on results that carry it.
     */
    public static final int REQUEST_SELECT_IMAGE_AVATAR = 371;

    /**
     * Avatar image written out by onActivityResult. It stays null until a picked image finishes
     * loading, and each submit sends it as it stands.
     */
    private File file;
    /**
     * Divisor and percentage for the wallet figures in findUserSuccess; both start at 1 until
     * getRatioSuccess replaces them.
     */
    private int mRatio = 1;
    private int mDiscount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        getActivityComponent().inject(this);
        // The presenter is attached before findUser so it has this view to report findUserSuccess
        // to.
        mPresenter.onAttach(this);
        mPresenter.findUser();
        tvTitleToolbar.setText("Thông tin cá nhân");
    }

    @Override
    protected void setUp() {

    }


    @OnClick({R.id.edt_password, R.id.iv_avatar, R.id.rlt_back, R.id.tv_submit, R.id.tv_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_password:
                Intent intent = new Intent(this, ChangePassActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_avatar:
                openFolderImage();
                break;
            case R.id.rlt_back:
                onBackPressed();
                break;
            case R.id.tv_submit:
                String name = edtName.getText().toString();
                String email = edtEmail.getText().toString();
                String phone = edtPhone.getText().toString();
                String address = edtAddress.getText().toString();
                // The shown birthday text goes through AppUtils.convertTime1 before it is sent.
                String birthday = AppUtils.convertTime1(tv_birthday.getText().toString());
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "Họ và tên không được để trống", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "Số điện thoại không được để trống", Toast.LENGTH_SHORT).show();
                    return;
                } else if (phone.length() < 10 || phone.length() > 12) {
                    Toast.makeText(this, "Số điện thoại không hợp lệ", Toast.LENGTH_SHORT).show();
                    return;
                }

                // sex is true for every checked id other than ebt_male, so a female choice and an
                // empty group (id -1) both send true.
                boolean sex = radioGroup.getCheckedRadioButtonId() != R.id.ebt_male;
                mPresenter.updateProfile(file, name, email, phone, address, birthday, sex);
                break;
            case R.id.tv_birthday:
                Calendar calendar = Calendar.getInstance();
                // On the first open the picker starts at today; later opens reuse the last picked
                // date.
                if (mMonth == 0) {
                    mYear = calendar.get(Calendar.YEAR);
                    mMonth = calendar.get(Calendar.MONTH) + 1;
                    mDay = calendar.get(Calendar.DAY_OF_MONTH);
                }
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        mYear = year;
                        // DatePicker months are 0-based, so one is added here and subtracted again
                        // when the dialog is seeded. onDateSet(view, y, 2, 5) stores mMonth 3 and
                        // shows "5/3/" followed by the year.
                        mMonth = month + 1;
                        mDay = dayOfMonth;
                        tv_birthday.setText(mDay + "/" + mMonth + "/" + mYear);
                    }
                }, mYear, mMonth - 1, mDay);
                datePickerDialog.show();
                break;
        }
    }

    private static final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 100;

    private void openFolderImage() {
        // checkPermission is true only when both storage permissions are missing. If either one is
        // granted the picker opens directly; otherwise a request is made.
        if (!checkPermission()) {
            AppUtils.openSelectImage(this, REQUEST_SELECT_IMAGE_AVATAR);
        } else if (checkPermission()) {
            requestPermissionAndContinue();
        } else {
            AppUtils.openSelectImage(this, REQUEST_SELECT_IMAGE_AVATAR);
        }
    }

    /**
     * Returns true only when neither WRITE_EXTERNAL_STORAGE nor READ_EXTERNAL_STORAGE is granted.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(this,
                WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionAndContinue() {
        if (ContextCompat.checkSelfPermission(this,
                WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Both branches request the two storage permissions together under
            // PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE; the answer arrives in
            // onRequestPermissionsResult.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this,
                    READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
        } else {
            // Reached when at least one of the two permissions is already granted, so the picker
            // opens at once.
            AppUtils.openSelectImage(this, REQUEST_SELECT_IMAGE_AVATAR);
        }
    }

    @Override
    public void uploadSuccess(Profile profile) {

    }

    @Override
    public void findUserSuccess(SignInData data) {
        SignInUser signInUser = data.getUser();
        // Users with type_id 3 get no booking overview: the section is hidden and no overview
        // request is made. Every other type asks the presenter, whose answer lands in
        // getOverviewSuccess.
        if (signInUser.getType_id() == 3) {
            viewOverview.setVisibility(View.GONE);
        } else {
            mPresenter.getOverview();
        }
        edtName.setText(signInUser.getName());
        edtEmail.setText(signInUser.getEmail());
        edtPhone.setText(signInUser.getPhone());
        // The address field is filled from the user's country value.
        edtAddress.setText(signInUser.getCountry());
        // Only the first wallet is read. The shown amount is amount / mRatio, and the received
        // amount is that value times (100 - mDiscount) / 100.0. With amount 200000, ratio 2 and
        // discount 10 this gives 100000 and 90000. Before getRatioSuccess runs, the defaults of 1
        // and 1 turn an amount of 50000 into 50000 and 49500.
        tvAmount.setText(String.format(getResources().getString(R.string.price_vnd), AppUtils.formatNumber(data.getUser().getWallets().get(0).getAmount() / mRatio)));
        tvAmountActuallyReceived.setText(String.format(getResources().getString(R.string.price_vnd), AppUtils.formatNumber(data.getUser().getWallets().get(0).getAmount() / mRatio * (100 - mDiscount) / 100.0)));
        // The birthday text is replaced only when the server value is non-empty; otherwise the
        // layout's own text stays.
        if (signInUser.getBirthday() != null && !TextUtils.isEmpty(signInUser.getBirthday())) {
            tv_birthday.setText(AppUtils.convertTime(signInUser.getBirthday()));
        }
        // A sex value of 1 checks female; every other value, 0 included, checks male.
        if (signInUser.getSex()==1) {
            ebtFemale.setChecked(true);
        }else{
            ebtMale.setChecked(true);
        }
        // Without a server image, the avatar falls back to a drawable matching the checked gender
        // button, or to ic_not_sex when neither button is checked.
        if (data.getUser().getImage() != null) {
            AppUtils.setImageUrl(this, data.getUser().getImage().getImage_url(), img_avatar);
        }else {
            if (ebtMale.isChecked()){
                img_avatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_male));
            }else if (ebtFemale.isChecked()){
                img_avatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_female));

            }else {
                img_avatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_not_sex));
            }
        }

        // Users with type_id 2 see a read-only profile: the avatar and birthday stop taking
        // clicks, the text fields cannot take focus, and submit is hidden.
        if (signInUser.getType_id() == 2) {
            img_avatar.setClickable(false);
            edtPhone.setFocusable(false);
            edtAddress.setFocusable(false);
            edtEmail.setFocusable(false);
            edtName.setFocusable(false);
            tv_birthday.setClickable(false);
            tvSubmit.setVisibility(View.GONE);
        }

    }

    @Override
    public void getRatioSuccess(int ratio, int discount) {
        this.mRatio = ratio;
        mDiscount = discount;
    }

    @Override
    public void getOverviewSuccess(OverviewStaff overviewStaff) {
        // Fills the four booking counters of the overview section, which only users whose type_id
        // is not 3 request.
        tvBookAll.setText(String.valueOf(overviewStaff.getBookAll()));
        tvBookCancel.setText(String.valueOf(overviewStaff.getBookCancelAll()));
        tvBookMonthCancel.setText(String.valueOf(overviewStaff.getBookCancelInMonth()));
        tvBookInMonth.setText(String.valueOf(overviewStaff.getBookInMonth()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Acts only on a successful picker result with a non-null intent. A pick whose path
        // FileUtils cannot resolve is ignored.
        if (requestCode == REQUEST_SELECT_IMAGE_AVATAR && resultCode == RESULT_OK && null != intent) {
            Uri uri = intent.getData();
            String filePath = FileUtils.getPath(this, uri);
            Log.d(TAG, "onActivityResult: " + filePath);
            if (filePath != null) {
                // Glide loads the URI itself with a 1000 by 1000 size override and delivers the
                // bitmap asynchronously. A submit made before onResourceReady runs still sends the
                // previous file, which is null if no earlier pick finished.
                Glide.with(this)
                        .asBitmap()
                        .load(uri)
                        .apply(new RequestOptions().override(1000, 1000))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                img_avatar.setImageBitmap(bitmap);
                                // The decoded bitmap replaces the avatar on screen and also
                                // becomes the file that the next submit uploads.
                                file = FileUtils.convertBitmapToFile(ProfileActivity.this, bitmap, 1000);
                            }
                        });
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String permissions[],
            @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            // Only the first result decides whether the picker opens, and that is the write
            // permission, given the order of the request. A denial shows a toast and leaves the
            // avatar unchanged.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppUtils.openSelectImage(this, REQUEST_SELECT_IMAGE_AVATAR);
            } else {
                Toast.makeText(this, "Ứng dụng chưa được cấp quyền truy cập album", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

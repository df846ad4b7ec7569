/*
 * Collects a staff registration form, checks it when the register view is clicked, packs it into a
 * RegisterStaffRequest and hands it to the injected presenter; the presenter's success callback
 * shows a dialog that closes the screen. One shared Calendar holds the birthday: setUp seeds it,
 * the date listener overwrites it, and the register branch formats it. Four education radio
 * buttons are kept to a single selection by this class's own click listener.
 */
package vn.prireza.vnm.ui.registerstaff;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.request.RegisterStaffRequest;
import vn.prireza.vnm.ui.base.BaseActivity;

public class RegisterStaffActivity extends BaseActivity implements RegisterStaffContract.View, View.OnClickListener {

    @Inject
    RegisterStaffPresenter<RegisterStaffContract.View> mPresenter;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.edt_code_introduce)
    EditText edtCodeIntroduce;
    @BindView(R.id.rbt_university)
    RadioButton rbtUniversity;
    @BindView(R.id.rbt_college)
    RadioButton rbtCollege;
    @BindView(R.id.rbt_intermediate)
    RadioButton rbtIntermediate;
    @BindView(R.id.rbt_college_3)
    RadioButton rbtCollege3;
    @BindView(R.id.rbt_have_job)
    RadioButton rbtHaveJob;
    @BindView(R.id.rbt_male)
    RadioButton rbtMale;
    @BindView(R.id.rbt_female)
    RadioButton rbtFemale;


    /**
     * Holds the education buttons only, so onClick never touches rbtHaveJob, rbtMale or rbtFemale;
     * it is null until setUp runs.
     */
    List<RadioButton> mRadioButtons;

    final Calendar myCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_staff);
        // Injection must come before onAttach, because mPresenter is null until it is filled;
        // attaching before setUp gives the presenter its view before any click can reach register.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        tvTitleToolbar.setText(getString(R.string.act_register_title));
        // A fixed default means the picker and the request both have a birthday even if the dialog
        // is never opened.
        myCalendar.set(Calendar.YEAR, 2000);
        myCalendar.set(Calendar.MONTH, Calendar.SEPTEMBER);
        myCalendar.set(Calendar.DAY_OF_MONTH, 20);

        mRadioButtons = new ArrayList<>();
        mRadioButtons.add(rbtCollege3);
        mRadioButtons.add(rbtIntermediate);
        mRadioButtons.add(rbtCollege);
        mRadioButtons.add(rbtUniversity);
        rbtCollege3.setOnClickListener(this);
        rbtIntermediate.setOnClickListener(this);
        rbtCollege.setOnClickListener(this);
        rbtUniversity.setOnClickListener(this);

    }

    @OnClick({R.id.rlt_back, R.id.tv_birthday, R.id.ll_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_back:
                finish();
                break;
            case R.id.tv_birthday:
                // Opens on the stored date, so reopening shows the last pick; the choice comes
                // back through the date listener.
                new DatePickerDialog(this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.ll_register:
                String name = edtName.getText().toString().trim();
                String phone = edtPhone.getText().toString().trim();
                // Checks run in this order: empty phone, empty name, then phone length; each
                // failure shows a toast and returns before any request is built.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "Số điện thoại không được để trống", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "Họ và tên không được để trống", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Length is measured after trim and must be 10 to 12 characters inclusive, so 9 or
                // 13 characters are rejected.
                if (phone.length() < 10 || phone.length() > 12) {
                    Toast.makeText(this, "Số điện thoại không hợp lệ", Toast.LENGTH_SHORT).show();
                    return;
                }
                RegisterStaffRequest request = new RegisterStaffRequest();
                request.setPhone(phone);
                request.setName(name);
                // Male gives 0; anything else, including neither button checked, gives 1.
                request.setSex(rbtMale.isChecked() ? 0 : 1);
                // Calendar.MONTH is zero-based, so index 0 is written as 1; parts are not
                // zero-padded, and a fixed time of day is appended.
                request.setBirthday(myCalendar.get(Calendar.YEAR) + "-" +
                        (myCalendar.get(Calendar.MONTH) + 1) + "-" +
                        myCalendar.get(Calendar.DAY_OF_MONTH) + " 01:00:00");
                request.setCurrentJob(rbtHaveJob.isChecked() ? 1 : 0);
                // University gives 3, college 2 and intermediate 1, while rbtCollege3 or no choice
                // leaves 0; onClick keeps at most one of these checked.
                int eduIndex = 0;
                if (rbtUniversity.isChecked()) {
                    eduIndex = 3;
                }
                if (rbtCollege.isChecked()) {
                    eduIndex = 2;
                }
                if (rbtIntermediate.isChecked()) {
                    eduIndex = 1;
                }
                request.setEducationLevel(eduIndex);
                mPresenter.register(request);
                break;
        }
    }

    /**
     * Writes the picked values into myCalendar for the register branch and shows them as
     * day/month/year, with the month shifted by one.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvBirthday.setText(String.format("%s/%s/%s", dayOfMonth, (monthOfYear + 1), year));

        }

    };

    /**
     * The presenter calls this with the server message; confirming the dialog finishes the
     * activity.
     */
    @Override
    public void registerSuccess(String msg) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("Thông báo")
                .setMessage(msg)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

    /**
     * Checks the button whose id matches the clicked view and unchecks every other one in
     * mRadioButtons.
     */
    @Override
    public void onClick(View v) {
        for (RadioButton rbt : mRadioButtons) {
            if (rbt.getId() == v.getId()) {
                rbt.setChecked(true);
            } else
                rbt.setChecked(false);
        }
    }
}

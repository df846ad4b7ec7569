/*
 * Shows a staff member's profile in a dialog. newInstance stores a Booking.User in the arguments,
 * and init reads it back and fills the bound views with the code, phone, rating, a sex/age/height
 * line, the address and the avatar. Tapping the close icon dismisses the dialog. Tapping the phone
 * number passes the shown number to AppUtils.callPhone.
 */
package vn.prireza.vnm.ui.main.dialog_success;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.ui.base.BaseDialog;
import vn.prireza.vnm.utils.AppUtils;

public class SuccessDialogFragment extends BaseDialog {
    /**
     * Profile read from the arguments in init; it stays null until init runs.
     */
    private Booking.User data;
    @BindView(R.id.rb_staff)
    RatingBar rbStaff;
    @BindView(R.id.tv_id_staff)
    TextView tvIdStaff;
    @BindView(R.id.tv_phone_staff)
    TextView tvPhoneStaff;
    @BindView(R.id.iv_avatar_staff)
    CircleImageView ivAvatarStaff;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    /**
     * The profile goes into the arguments bundle, so a dialog the system recreates shows it too.
     */
    public static SuccessDialogFragment newInstance(Booking.User data) {
        SuccessDialogFragment fragment = new SuccessDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("DATA", data);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_success_dialog;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void init(Bundle bundle, View view) {
        // The key must match the "DATA" key written in newInstance, or nothing is read back.
        data = getArguments().getParcelable("DATA");
        tvIdStaff.setText(data.getCode_user());
        tvPhoneStaff.setText(data.getPhone());
        rbStaff.setRating(data.getScore());

        // Default values are shown when the staff profile lacks them
        String sex = data.getSex()==1 ? "Nữ" :"Nam";
        // A year_old of "0" is shown as 18. So a profile with sex other than 1, year "0" and a
        // null height reads "Nam, 18 tuổi, 1.7m".
        String year = data.getYear_old().equals("0") ? "18" :data.getYear_old();
        String height = data.getHeight()==null ? "1.7m" :data.getHeight();
        tvSex.setText(sex + ", " + year +" tuổi, " + height);

        tvAddress.setText(data.getCountry()==null ? "Hà nội" :data.getCountry());
        // The avatar is loaded only when an image object exists; otherwise the view keeps whatever
        // it was inflated with.
        if (data.getImage() != null){
            AppUtils.setImageUrl(getContext(),data.getImage().getImage_url(),ivAvatarStaff);
        }
    }

    @SuppressLint("MissingPermission")
    @OnClick({R.id.iv_close, R.id.tv_phone_staff})
    public void onViewClicked(View view) {
        // One handler serves both bound clicks, told apart by view id. The call dials whatever
        // text the phone view holds, which init set from the profile.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_phone_staff:
                AppUtils.callPhone(getActivity(), tvPhoneStaff.getText().toString());
                break;
        }
    }
}

package vn.prireza.vnm.ui.main.dialog_failed;

/**
 * Tells the staff that bookings were cancelled, with the given message, and closes on tap.
 */
public class FailStaffDialogFragment extends FailDialogFragment {

    public static FailStaffDialogFragment newInstance(String message) {
        FailStaffDialogFragment fragment = new FailStaffDialogFragment();
        fragment.message = message;
        return fragment;
    }
}

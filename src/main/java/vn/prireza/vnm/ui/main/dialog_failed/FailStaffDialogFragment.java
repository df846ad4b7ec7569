/*
 * Reuses the parent dialog's layout and binding unchanged; newInstance writes the same "MESSAGE"
 * key because the inherited init reads exactly that key.
 */
package vn.prireza.vnm.ui.main.dialog_failed;

import android.os.Bundle;

/**
 * Tells the staff that bookings were cancelled, with the given message, and closes on tap.
 */
public class FailStaffDialogFragment extends FailDialogFragment {

    public static FailStaffDialogFragment newInstance(String message) {
        FailStaffDialogFragment fragment = new FailStaffDialogFragment();
        Bundle args = new Bundle();
        args.putString("MESSAGE", message);
        fragment.setArguments(args);
        return fragment;
    }
}

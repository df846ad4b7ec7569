/*
 * Shows a failure message in a dialog. newInstance stores the text in the fragment arguments under
 * "MESSAGE". init, called by BaseDialog with the inflated view, reads it back into tv_message and
 * makes tv_close dismiss the dialog.
 */
package vn.prireza.vnm.ui.main.dialog_failed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.base.BaseDialog;

/**
 * Tells the customer that a booking failed, with the server's message, and closes on tap.
 */
public class FailDialogFragment extends BaseDialog {
    /**
     * Null until init runs.
     */
    String message;

    public static FailDialogFragment newInstance(String message) {
        FailDialogFragment fragment = new FailDialogFragment();
        Bundle args = new Bundle();
        args.putString("MESSAGE", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fail_dialog;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // The key must match the one newInstance writes; arguments are present only when the
        // fragment was built through newInstance.
        message = getArguments().getString("MESSAGE");
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void setUp(View view) {

    }
}

package vn.prireza.vnm.ui.main.dialog_warning;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import butterknife.OnClick;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.base.BaseDialog;

/**
 * Dialog with a single search button. Tapping it hands this dialog to the listener supplied
 * through newInstance.
 */
public class WarningDialogFragment extends BaseDialog {

    private IOnClickSearchListener onClickSearchListener;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_warning;
    }


    public static WarningDialogFragment newInstance(IOnClickSearchListener onClickSearchListener) {
        Bundle args = new Bundle();

        WarningDialogFragment fragment = new WarningDialogFragment();
        // The listener is kept in a field, not in the arguments Bundle, which stays empty. Only
        // instances built through newInstance have it set; one recreated by the system closes at once.
        fragment.onClickSearchListener = onClickSearchListener;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void init(Bundle bundle, View view) {
        if (onClickSearchListener == null) {
            dismiss();
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @OnClick(R.id.btn_search)
    void search() {
        onClickSearchListener.onClickSearch(this);
    }

    public interface IOnClickSearchListener {
        void onClickSearch(DialogFragment dialog);
    }
}

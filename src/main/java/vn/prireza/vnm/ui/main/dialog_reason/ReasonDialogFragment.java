/*
 * Asks for a reason in a text box and passes the trimmed text to the listener set in newInstance;
 * an empty entry keeps the dialog open and shows a toast.
 */
package vn.prireza.vnm.ui.main.dialog_reason;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.base.BaseDialog;

public class ReasonDialogFragment extends BaseDialog {

    @BindView(R.id.edt_content)
    EditText edtContent;
    /**
     * Set only by newInstance; a fragment built any other way has it null.
     */
    private OnReasonListener mOnReasonListener;


    public static ReasonDialogFragment newInstance(OnReasonListener onReasonListener) {
        ReasonDialogFragment fragment = new ReasonDialogFragment();
        fragment.mOnReasonListener = onReasonListener;
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_reason_dialog;
    }

    @Override
    protected void init(Bundle bundle, View view) {
        // a dialog the system recreates has lost its caller's listener, so it closes
        if (mOnReasonListener == null) {
            dismiss();
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Trimming first makes input of only spaces count as empty: "  " becomes "" and is refused
        // with a toast, while " late " is sent as "late".
        String content = edtContent.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            mOnReasonListener.reason(content);
            dismiss();
        } else {
            Toast.makeText(getContext(), "Bạn phải nhập lý do!", Toast.LENGTH_SHORT).show();
        }
    }

    public interface OnReasonListener {
        void reason(String content);
    }
}

/*
 * Collects a report title and description and hands both to the IOnClickSend callback given to
 * newInstance, then closes; the close view dismisses without sending. The fields are checked in
 * turn, title first, and the first empty one shows a toast and stops, so the callback only ever
 * receives two non-empty strings.
 */
package vn.prireza.vnm.ui.main.dialog_report;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.base.BaseDialog;

public class ReportDialogFragment extends BaseDialog {

    /**
     * Set only by newInstance; init dismisses when it is null.
     */
    private IOnClickSend onClickSend;

    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_description)
    EditText edtDescription;

    public static ReportDialogFragment newInstance(IOnClickSend onClick) {
        Bundle args = new Bundle();
        ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
        reportDialogFragment.onClickSend = onClick;
        // The Bundle is empty. The callback lives only in a field, so a fragment recreated by the
        // system has none and closes at once.
        reportDialogFragment.setArguments(args);
        return reportDialogFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_report;
    }

    @Override
    protected void init(Bundle bundle, View root) {
        if (onClickSend == null) {
            dismiss();
        }
    }

    @Override
    protected void setUp(View view) {

    }

    @OnClick(R.id.btn_send)
    void sendReport() {
        String title = edtTitle.getText().toString();
        String description = edtDescription.getText().toString();

        // The text is not trimmed, so a title of spaces only is not empty and is sent.
        if (title.isEmpty()) {
            Toast.makeText(getContext(), "Vui lòng nhập tiêu đề!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (description.isEmpty()) {
            Toast.makeText(getContext(), "Vui lòng nhập mô tả!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The callback runs before dismiss, while the fields are still bound.
        onClickSend.onclickSend(title, description);
        dismiss();
    }

    @OnClick(R.id.fm_close)
    void clickClose() {
        dismiss();
    }

    public interface IOnClickSend {
        void onclickSend(String title, String description);
    }
}

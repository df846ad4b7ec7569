/*
 * Shows a titled dialog with a 24-hour time picker set to a given hour and minute, and passes the
 * picked time to a caller-supplied listener when the done button is pressed. newInstance fills
 * plain fields, init (called by the base dialog) copies them into the bound views, and onselect
 * reads the picker back, reports the time and dismisses. The state is kept in fields rather than
 * in fragment arguments, so it only exists on instances built through newInstance.
 */
package vn.prireza.vnm.ui.main.timepicker;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.base.BaseDialog;

public class TimePickerDialogFragment extends BaseDialog {

    @BindView(R.id.tp_work)
    TimePicker tpWork;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Callback for the chosen time; both init and onselect check it for null before using it.
     */
    private IOnSelectTimeListener mListenerl;
    private String title;
    private int hours, minute;

    /**
     * Values are stored straight into the fields, so they must be given here. Without a listener
     * (a fragment recreated by the system has none) the dialog closes at once.
     */
    public static TimePickerDialogFragment newInstance(String title, int hours, int minute, IOnSelectTimeListener listenerl) {
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        fragment.title = title;
        fragment.hours = hours;
        fragment.minute = minute;
        fragment.mListenerl = listenerl;
        return fragment;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_time_picker_dialog;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        if (mListenerl == null) {
            dismiss();
            return;
        }
        tv_title.setText(title);
        tpWork.setIs24HourView(true);
        // setHour and setMinute only exist from API 23; older devices need the deprecated
        // setCurrentHour and setCurrentMinute, which take Integer, so the ints are autoboxed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tpWork.setHour(hours);
            tpWork.setMinute(minute);
        } else {
            tpWork.setCurrentHour(hours);
            tpWork.setCurrentMinute(minute);
        }
    }

    @OnClick(R.id.btn_done)
    public void onselect() {
        if (mListenerl != null) {
            // Same API 23 split as in init; the older getters return Integer, which is unboxed
            // when passed to select.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mListenerl.select(tpWork.getHour(), tpWork.getMinute());
            } else {
                mListenerl.select(tpWork.getCurrentHour(), tpWork.getCurrentMinute());
            }
            // Dismissal happens only after the listener has run, and only when a listener exists,
            // so without one the done button leaves the dialog open.
            dismiss();
        }
    }

    /**
     * getHour reports 0 to 23 whatever the 12/24-hour mode, so hour always arrives in that range.
     */
    public interface IOnSelectTimeListener {
        void select(int hour, int minute);
    }

}

/*
 * Tests the staff schedule screen opened from the home drawer. openSchedule signs in as staff and
 * returns the next activity cast to ScheduleActivity. The rows are read through the shared
 * StaffTestCase helpers on the rv_history list. A single row button first starts a booking and
 * then finishes it; finishing before the booked end asks for a reason first.
 */
package vn.prireza.vnm.ui.schedulestaff;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.main.dialog_reason.ReasonDialogFragment;
import vn.prireza.vnm.ui.staff.MainStaffActivity;
import vn.prireza.vnm.ui.staff.StaffTestCase;

import static org.junit.Assert.assertEquals;

public class ScheduleActivityTest extends StaffTestCase {

    static ScheduleActivity openSchedule() {
        MainStaffActivity home = signInStaff().get();
        drawer(home, R.id.nav_schedule_booking);
        return (ScheduleActivity) next(home);
    }

    static RecyclerView list(ScheduleActivity schedule) {
        return schedule.findViewById(R.id.rv_history);
    }

    @Test
    public void scheduleFromTheDrawerListsAcceptedBookingsAndStartsThenFinishesOne() {
        // Only the two bookings given status 2 are listed. The third, left unset, must not be,
        // which is why the list is expected to hold 2 rows, past one first.
        int past = bookOn(-1, 9, 0), later = bookOn(1, 9, 0);
        bookOn(2, 9, 0);
        staffSets(past, 2);
        staffSets(later, 2);
        ScheduleActivity schedule = openSchedule();
        RecyclerView list = list(schedule);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Lịch hẹn", text(schedule, R.id.tv_title_toolbar));
        assertEquals(code(past), rowText(list, 0, R.id.tv_id_book));
        assertEquals("Hoàng Minh Anh", rowText(list, 0, R.id.tv_id_user));
        assertEquals("12 Lý Thái Tổ, Hoàn Kiếm", rowText(list, 0, R.id.tv_address));
        assertEquals(slot(-1, 9), rowText(list, 0, R.id.tv_schedule_time));
        assertEquals(code(later), rowText(list, 1, R.id.tv_id_book));

        // The first tap starts the booking (status 3) and relabels only that row's button to "Kết
        // thúc".
        row(list, 0).findViewById(R.id.tv_start).performClick();
        waitForToast("Đã bắt đầu cuộc hẹn");
        waitFor(() -> rowText(list, 0, R.id.tv_start).equals("Kết thúc"));
        assertEquals(3, status(past));
        assertEquals("Bắt đầu", rowText(list, 1, R.id.tv_start));

        // A second tap on the same button finishes it (status 5), and the row drops out of the
        // list.
        row(list, 0).findViewById(R.id.tv_start).performClick();
        waitForToast("Đã kết thúc cuộc hẹn");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(5, status(past));
        assertEquals(code(later), rowText(list, 0, R.id.tv_id_book));
    }

    @Test
    public void finishingARowBeforeItsEndSendsTheReasonAsked() {
        int id = bookOn(1, 9, 0);
        // A booking on a later day, already started, so finishing it now is before its end.
        staffSets(id, 3);
        ScheduleActivity schedule = openSchedule();
        RecyclerView list = list(schedule);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.tv_start).performClick();
        waitFor(() -> !schedule.getSupportFragmentManager().getFragments().isEmpty());
        // The reason dialog is the only fragment here, so index 0 is taken and its class checked.
        Fragment reason = schedule.getSupportFragmentManager().getFragments().get(0);
        assertEquals(ReasonDialogFragment.class, reason.getClass());
        // Opening the dialog alone does not change the status; only submitting does.
        assertEquals(3, status(id));
        ((EditText) reason.getView().findViewById(R.id.edt_content)).setText("Khách có việc đột xuất");
        reason.getView().findViewById(R.id.tv_submit).performClick();
        waitForToast("Đã kết thúc cuộc hẹn");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("Khách có việc đột xuất", booking(id).get("reason").getAsString());
    }
}

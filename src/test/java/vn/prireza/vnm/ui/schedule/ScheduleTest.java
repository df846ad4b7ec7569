/*
 * Tests the customer's schedule list, whose rows come from ScheduleBookAdapter in the RecyclerView
 * rv_history. openSchedule signs in and waits until the wanted booking is listed. ids reads the
 * adapter in order, so its indexes are adapter positions, and row uses such an index to scroll the
 * view into place before reading its holder. The tests cover which bookings are listed, cancelling
 * with a reason, the edit dialog chain (address, then date, then a time fragment, then a duration
 * list), and the unread-message badge with the chat it opens.
 */
package vn.prireza.vnm.ui.schedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.chat.ChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScheduleTest extends AppTestCase {

    /** Signs the customer in and opens the schedule from the drawer once it lists the booking. */
    private static Activity openSchedule(int bookId) {
        Activity main = signIn("0911000001", "1111", false);
        drawer(main, R.id.nav_schedule_booking);
        Activity schedule = next(main);
        // The list loads asynchronously, so the test waits for the booking rather than asserting
        // at once.
        waitFor(() -> ids(schedule).contains(bookId));
        return schedule;
    }

    /**
     * Reads every item through the adapter, not the views, so rows that are off screen are
     * included too.
     */
    private static List<Integer> ids(Activity schedule) {
        ScheduleBookAdapter adapter = (ScheduleBookAdapter) ((RecyclerView) schedule.findViewById(R.id.rv_history)).getAdapter();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) ids.add(adapter.getItem(i).getId());
        return ids;
    }

    /** The booking's row, scrolled into view. */
    private static View row(Activity schedule, int bookId) {
        RecyclerView list = schedule.findViewById(R.id.rv_history);
        // indexOf gives -1 when the booking is absent, so callers ask only after openSchedule or a
        // waitFor has seen it.
        int position = ids(schedule).indexOf(bookId);
        list.scrollToPosition(position);
        // Gives the scroll time to lay out; without it findViewHolderForAdapterPosition can return
        // null for a row that was off screen.
        pause(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity schedule, int bookId, int id) {
        return ((TextView) row(schedule, bookId).findViewById(id)).getText().toString();
    }

    private static DialogFragment dialogFragment(Activity activity) {
        List<Fragment> fragments = ((AppCompatActivity) activity).getSupportFragmentManager().getFragments();
        // Treats the last fragment added as the dialog just opened; any other fragment type there
        // fails the cast.
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }

    @Test
    public void listsTheCustomersOpenBookingsAndCancelsTheTappedOneWithAReason() {
        // The four bookings differ only in their first or third argument. The asserts below expect
        // only those with first argument 1 and third argument 0 or 2 to be listed.
        int waiting = book(1, 3, 0), accepted = book(1, 3, 2), others = book(2, 3, 2), finished = book(1, 3, 5);
        Activity schedule = openSchedule(accepted);
        assertTrue(ids(schedule).contains(waiting));
        assertFalse(ids(schedule).contains(others) || ids(schedule).contains(finished));
        // The code is "BK" and the id padded to six digits, e.g. 42 becomes BK000042.
        assertEquals(String.format("BK%06d", accepted), rowText(schedule, accepted, R.id.tv_id_book));
        assertEquals("09:00 - 11:00 10/03/2031", rowText(schedule, accepted, R.id.tv_schedule_time));
        // Among these rows, only the booking made with third argument 2 offers the edit link.
        assertEquals(View.GONE, row(schedule, waiting).findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.VISIBLE, row(schedule, accepted).findViewById(R.id.tv_edit).getVisibility());

        row(schedule, accepted).findViewById(R.id.tv_cancel).performClick();
        // Lets the reason dialog fragment be added before its view is read.
        idle();
        View reason = dialogFragment(schedule).getView();
        ((EditText) reason.findViewById(R.id.edt_content)).setText("Bận việc đột xuất");
        reason.findViewById(R.id.tv_submit).performClick();
        // The list refresh must drop the cancelled booking and keep the waiting one.
        waitFor(() -> !ids(schedule).contains(accepted) && ids(schedule).contains(waiting));
        // The cancel stores status 1 together with the typed reason and leaves the other booking
        // at 0.
        assertEquals(1, backend.booking(accepted).get("status").getAsInt());
        assertEquals("Bận việc đột xuất", backend.booking(accepted).get("reason").getAsString());
        assertEquals(0, backend.booking(waiting).get("status").getAsInt());
    }

    @Test
    public void editPicksDateStartDurationAndAddressThenTheListRefreshes() {
        // Two edits: one changes date, time, duration and address; the other changes the address
        // only.
        int id = book(1, 3, 2), other = book(1, 3, 2);
        Activity schedule = openSchedule(id);
        row(schedule, id).findViewById(R.id.tv_edit).performClick();
        idle();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        AutoCompleteTextView address = edit.findViewById(R.id.edt_address);
        address.requestFocus();
        address.setText("Tràng Tiền");
        // The suggestion list fills asynchronously, so the test waits for exactly one match.
        waitFor(() -> address.getAdapter().getCount() == 1);
        assertEquals("1 Tràng Tiền, Hoàn Kiếm, Hà Nội", address.getAdapter().getItem(0).toString());
        // An emptied address is refused with a toast before any other check.
        address.setText("");
        edit.findViewById(R.id.tv_book).performClick();
        assertEquals("Vui lòng nhập địa chỉ", ShadowToast.getTextOfLatestToast());

        address.setText("12 Lý Thái Tổ, Hoàn Kiếm, Hà Nội");
        edit.findViewById(R.id.ll_date_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 3 is April, which is why the label below reads
        // 20/4/2031.
        date.updateDate(2031, 3, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The time picker appears as a dialog fragment, not an AlertDialog, so it is found through
        // the fragment manager.
        View time = dialogFragment(schedule).getView();
        ((TimePicker) time.findViewById(R.id.tp_work)).setHour(14);
        ((TimePicker) time.findViewById(R.id.tp_work)).setMinute(30);
        time.findViewById(R.id.btn_done).performClick();
        idle();
        AlertDialog duration = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the duration list gives 14:30 to 16:30, two hours; the negative button then
        // closes the list.
        shadowOf(duration).clickOnItem(1);
        duration.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The dialog label has an unpadded month and two spaces, while the list row below pads the
        // month to 04.
        assertEquals("14:30 - 16:30  20/4/2031", ((TextView) edit.findViewById(R.id.tv_date_time)).getText().toString());
        edit.findViewById(R.id.tv_book).performClick();

        // Waits for the dialog to close and the refreshed row to show the new time together.
        waitFor(() -> !edit.isShowing() && ids(schedule).contains(id)
                && rowText(schedule, id, R.id.tv_schedule_time).equals("14:30 - 16:30 20/04/2031"));
        assertEquals("12 Lý Thái Tổ, Hoàn Kiếm, Hà Nội", backend.booking(id).get("address").getAsString());
        // Once edited, the row no longer offers the edit link.
        assertEquals(View.GONE, row(schedule, id).findViewById(R.id.tv_edit).getVisibility());

        row(schedule, other).findViewById(R.id.tv_edit).performClick();
        idle();
        AlertDialog addressOnly = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) addressOnly.findViewById(R.id.edt_address)).setText("12 Lý Thái Tổ, Hoàn Kiếm, Hà Nội");
        addressOnly.findViewById(R.id.tv_book).performClick();
        waitFor(() -> !addressOnly.isShowing());
        assertEquals("12 Lý Thái Tổ, Hoàn Kiếm, Hà Nội", backend.booking(other).get("address").getAsString());
        // The address-only edit must keep the original start time.
        assertEquals("2031-03-10 09:00:00", backend.booking(other).get("start_time").getAsString());
    }

    @Test
    public void rowBadgeCountsTheStaffsUnreadMessagesAChatPushRefreshesItAndChatOpens() {
        int id = book(1, 3, 2);
        // One message from user 3 and one from user 1; the badge counts only the other side's
        // unread message, hence 1.
        say(id, 3, "Em sẽ đến đúng giờ");
        say(id, 1, "Cảm ơn em");
        Activity schedule = openSchedule(id);
        waitFor(() -> rowText(schedule, id, R.id.tv_count_mes).equals("1"));
        assertEquals(View.VISIBLE, row(schedule, id).findViewById(R.id.tv_count_mes).getVisibility());

        // Drops the pushes queued so far, so deliverPushes below sends only the new message's
        // push.
        backend.takePushes();
        say(id, 3, "Chị ơi em tới rồi");
        deliverPushes();
        waitFor(() -> rowText(schedule, id, R.id.tv_count_mes).equals("2"));

        row(schedule, id).findViewById(R.id.tv_chat).performClick();
        Intent chat = shadowOf(schedule).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(id, chat.getIntExtra("KEY_BOOK_ID", 0));
        // The chat opens as user 1, the customer, with the booking id and its BK code.
        assertEquals(1, chat.getIntExtra("KEY_USER_ID", 0));
        assertEquals(String.format("BK%06d", id), chat.getStringExtra("KEY_CODE_BOOK"));
    }
}

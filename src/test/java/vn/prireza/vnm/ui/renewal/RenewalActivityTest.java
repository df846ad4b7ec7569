/*
 * Tests the customer's renewal screen for a booking that is already running. openRenewal builds
 * that state over the API while the main screen is away, then opens the screen from the drawer
 * header and stores the booking id in the field book. endPlus reads that booking's end back from
 * the backend, so the tests compare the screen against server data instead of a fixed clock. One
 * test checks a 30-minute renewal end to end. The other walks the spinner's choices and then
 * checks that a booking finished behind the screen's back is refused.
 */
package vn.prireza.vnm.ui.renewal;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.request.StartMeetingRequest;
import vn.prireza.vnm.ui.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static vn.prireza.vnm.ui.main.MainActivityTest.away;
import static vn.prireza.vnm.ui.main.MainActivityTest.back;
import static vn.prireza.vnm.ui.main.MainActivityTest.bookViaApi;
import static vn.prireza.vnm.ui.main.MainActivityTest.header;
import static vn.prireza.vnm.ui.main.MainActivityTest.headerText;
import static vn.prireza.vnm.ui.main.MainActivityTest.me;
import static vn.prireza.vnm.ui.main.MainActivityTest.newCustomer;
import static vn.prireza.vnm.ui.main.MainActivityTest.staffSets;
import static vn.prireza.vnm.ui.main.MainActivityTest.start;
import static vn.prireza.vnm.ui.main.MainActivityTest.tap;
import static vn.prireza.vnm.ui.main.MainActivityTest.token;

/** Renewing a started booking, opened from the drawer of the customer's main screen. */
public class RenewalActivityTest extends AppTestCase {
    /**
     * Set by openRenewal and read by endPlus, so every test must call openRenewal before endPlus.
     */
    private int book;

    /**
     * The booking is made, set and started over the API while the main screen is away. The wait
     * for the renewal label to read "Gia hạn" lets the header catch up before it is tapped.
     */
    private Activity openRenewal() {
        MainActivity main = newCustomer();
        away(main);
        book = bookViaApi(me(), "3");
        staffSets(book, "2", null);
        start(book);
        back(main);
        waitFor(() -> headerText(main, R.id.tv_renewal).equals("Gia hạn"));
        tap(header(main, R.id.tv_renewal));
        return next(main);
    }

    /** The booked end time moved by the minutes, as the screen writes it. */
    private String endPlus(int minutes) throws Exception {
        // The string must match the server's "yyyy-MM-dd HH:mm:ss" form or parse throws. The
        // minutes are multiplied as a long: 30 gives 1,800,000 ms, so an end of 10:00 becomes
        // "10:30".
        Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(backend.booking(book).get("end_time_real").getAsString());
        return "Giờ kết thúc mới: " + new SimpleDateFormat("HH:mm dd/MM/yyyy").format(new Date(end.getTime() + minutes * 60000L));
    }

    @Test
    public void renewsTheStartedBookingByThirtyMinutes() throws Exception {
        Activity renewal = openRenewal();
        assertEquals(backend.booking(book).get("code_book").getAsString(), text(renewal, R.id.tv_id_book));
        assertEquals("0900000003", text(renewal, R.id.tv_phone));
        ((Spinner) renewal.findViewById(R.id.spinner_time)).setSelection(1);
        idle();
        String newEnd = endPlus(30);
        assertEquals(newEnd, text(renewal, R.id.tv_schedule_new));
        click(renewal, R.id.btn_renewal);
        waitFor(renewal::isFinishing);
        assertEquals("Gia hạn thành công", ShadowToast.getTextOfLatestToast());
        // Screen prices are in thousands: index 1 shows 200 + 25 = 250, and the backend stores
        // 250000.
        assertEquals(250000, backend.booking(book).get("amount").getAsDouble(), 0);
        // With 0 minutes endPlus shows the stored end as it is now, so equality proves the server
        // moved the end by 30 minutes.
        assertEquals(newEnd, endPlus(0));
    }

    @Test
    public void pricesAndEndTimeFollowTheMinutesAndAFinishedBookingIsRefused() throws Exception {
        Activity renewal = openRenewal();
        Spinner minutes = renewal.findViewById(R.id.spinner_time);
        // Index 0 gives 15 minutes, fee 25, total 225; index 2 gives 45 minutes, fee 75, total
        // 275.
        for (int i = 0; i < 3; i++) {
            minutes.setSelection(i);
            idle();
            assertEquals(endPlus(15 * (i + 1)), text(renewal, R.id.tv_schedule_new));
            assertEquals("Phí gia hạn: " + 25 * (i + 1), text(renewal, R.id.tv_amount_renewal));
            assertEquals("Tổng tiền: " + (200 + 25 * (i + 1)), text(renewal, R.id.tv_amount_total));
        }
        // The booking is finished as the staff account while the screen still shows it as running,
        // so the refusal has to come from the booking's new state.
        dataManager().finishMeeting(token(3), new StartMeetingRequest(book, "Xong sớm")).blockingGet();
        click(renewal, R.id.btn_renewal);
        waitFor(() -> "Chỉ gia hạn được lịch hẹn đang diễn ra".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the screen stays open and the amount keeps its base 200000.
        assertFalse(renewal.isFinishing());
        assertEquals(200000, backend.booking(book).get("amount").getAsDouble(), 0);
    }
}

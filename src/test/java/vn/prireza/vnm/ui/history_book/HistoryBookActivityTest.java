/*
 * Checks the staff history screen opened from the drawer. Twelve past bookings, each set with
 * staffSets(…, 5), plus one future booking are created first. The list is then read through the
 * adapter's data set while it pages on scroll and reloads on pull-to-refresh.
 */
package vn.prireza.vnm.ui.history_book;

import android.view.View;

import org.junit.Test;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.staff.MainStaffActivity;
import vn.prireza.vnm.ui.staff.StaffTestCase;

import static org.junit.Assert.assertEquals;

public class HistoryBookActivityTest extends StaffTestCase {

    /**
     * Counts loaded bookings by the size of the adapter's data set.
     */
    static int rows(HistoryBookActivity history) {
        return ((HistoryBookAdapter) history.rvHistory.getAdapter()).getDataSet().size();
    }

    @Test
    public void staffHistoryFromTheDrawerPagesFinishedBookingsAndRefreshes() {
        // The loop runs from 12 days ago down to 1 day ago, so last ends as the most recent
        // booking, which row 0 must show.
        int last = 0;
        for (int day = 12; day > 0; day--) {
            staffSets(last = bookOn(-day, 9, 0), 5);
        }
        bookOn(1, 9, 0);
        MainStaffActivity home = signInStaff().get();
        drawer(home, R.id.nav_history_booking);
        HistoryBookActivity history = (HistoryBookActivity) next(home);
        // The first page holds 10 of the 12 finished bookings, and the future booking never
        // appears.
        waitFor(() -> rows(history) == 10);
        assertEquals("Lịch sử đặt lịch", text(history, R.id.tv_title_toolbar));
        assertEquals(code(last), rowText(history.rvHistory, 0, R.id.tv_id_book));
        assertEquals("Hoàng Minh Anh", rowText(history.rvHistory, 0, R.id.tv_id_user));
        assertEquals("0911000001", rowText(history.rvHistory, 0, R.id.tv_phone));
        assertEquals(View.GONE, row(history.rvHistory, 0).findViewById(R.id.tv_register).getVisibility());

        // Scrolling far past the end triggers the next page, which brings the count to all 12.
        history.rvHistory.scrollBy(0, 100000);
        pause(1100);
        waitFor(() -> rows(history) == 12);

        int newest = bookOn(-1, 15, 0);
        staffSets(newest, 5);
        pullToRefresh(history);
        // A page that the scroll listener asked for before the pull may land before the new first page.
        waitFor(() -> ((HistoryBookAdapter) history.rvHistory.getAdapter()).getDataSet().stream().anyMatch(b -> b.getId() == newest));
    }
}

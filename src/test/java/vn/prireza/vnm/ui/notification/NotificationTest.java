/*
 * Drives the notification screen end to end: bookings are created through the test backend, a
 * customer signs in and opens the list from the drawer header, and the test checks the newest
 * entry, one more item after scrolling to the end, and a new entry after pull-to-refresh.
 */
package vn.prireza.vnm.ui.notification;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;

import static org.junit.Assert.assertEquals;

public class NotificationTest extends AppTestCase {

    /**
     * Scrolls first so the row gets a view holder, then pauses for layout, because the lookup
     * returns null for a position that is not laid out.
     */
    private static String cell(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        pause(50);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void bookingEventsAreListedPagedOnScrollAndRefreshed() {
        int last = 0;
        // Keeps only the last booking's id, since the entry at the top refers to it.
        for (int i = 0; i < 4; i++) last = book(1, 3, 5);
        Activity main = signIn("0911000001", "1111", false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.rlt_notification).performClick();
        Activity notifications = next(main);
        assertEquals("Thông báo", text(notifications, R.id.tv_title_toolbar));
        RecyclerView list = notifications.findViewById(R.id.rv_notification);
        NotificationAdapter adapter = (NotificationAdapter) list.getAdapter();
        // The first load holds 11 items, and scrolling to the end below must add exactly one,
        // giving 12.
        waitFor(() -> adapter.getItemCount() == 11);
        assertEquals("Cuộc hẹn đã kết thúc", cell(list, 0, R.id.tv_title));
        assertEquals(String.format("Nguyễn Thị Lan đã kết thúc cuộc hẹn BK%06d", last), cell(list, 0, R.id.tv_description));

        scrollToEnd(list);
        assertEquals(12, adapter.getItemCount());
        assertEquals("Lịch hẹn được chấp nhận", cell(list, 11, R.id.tv_title));

        int id = book(1, 3, 2);
        pullToRefresh(notifications);
        // A page that the scroll listener asked for before the pull may land before the new first page.
        String accepted = String.format("Nguyễn Thị Lan đã nhận lịch hẹn BK%06d", id);
        waitFor(() -> adapter.getDataSet().stream().anyMatch(n -> accepted.equals(n.getDescription())));
    }
}

/*
 * Exercises the customer history screen and the Booking.Data parcel. The first test creates eleven
 * bookings with book(2, 3, 5) and one with book(2, 3, 2). It opens history from the drawer and
 * checks that only the eleven are listed across pages and that a pull-to-refresh brings in a new
 * one. The second test round-trips partial JSON through a Parcel.
 */
package vn.prireza.vnm.ui.history_book;

import android.app.Activity;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.utils.GsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class HistoryBookTest extends AppTestCase {

    /**
     * Scrolling first makes the RecyclerView bind a holder for that position; for an unbound row
     * the lookup returns null and reading itemView throws.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        pause(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void customerHistoryPagesThroughFinishedBookingsOnScrollAndRefreshes() {
        Set<Integer> finished = new HashSet<>();
        for (int i = 0; i < 11; i++) finished.add(book(2, 3, 5));
        book(2, 3, 2);
        Activity main = signIn("0911000002", "2222", false);
        drawer(main, R.id.nav_history_booking);
        Activity history = next(main);
        RecyclerView list = history.findViewById(R.id.rv_history);
        HistoryBookAdapter adapter = (HistoryBookAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 11);
        View top = row(list, 0);
        // Customer rows show the group id padded to six digits after GR, so group 42 reads
        // GR000042.
        assertEquals(String.format("GR%06d", adapter.getItem(0).getGroup().getId()), ((TextView) top.findViewById(R.id.tv_id_user)).getText());
        // On customer rows the register action is shown and the phone is hidden, the reverse of
        // the staff list.
        assertEquals(View.VISIBLE, top.findViewById(R.id.tv_register).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.tv_phone).getVisibility());

        scrollToEnd(list);
        List<Integer> listed = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) listed.add(adapter.getItem(i).getId());
        // The size check catches duplicated rows, which the set comparison below would hide; the
        // set then checks membership without depending on order.
        assertEquals(11, listed.size());
        assertEquals(finished, new HashSet<>(listed));

        int latest = book(2, 3, 5);
        pullToRefresh(history);
        // A page that the scroll listener asked for before the pull may land before the new first page.
        waitFor(() -> adapter.getDataSet().stream().anyMatch(b -> b.getId() == latest));
    }

    @Test
    public void aBookingWithoutIsEditSurvivesAParcel() {
        // The JSON carries no isEdit value, so the round trip must keep it null instead of turning
        // it into a default.
        Booking.Data data = GsonUtils.getInstance().fromJson("{\"id\":7,\"code_book\":\"BK000007\"}", Booking.Data.class);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // The position is rewound to 0 before reading, otherwise createFromParcel would start
        // after the written data.
        parcel.setDataPosition(0);
        Booking.Data copy = Booking.Data.CREATOR.createFromParcel(parcel);
        assertEquals("BK000007", copy.getCode_book());
        assertNull(copy.getIsEdit());
    }
}

/*
 * Checks the transaction history screen for both roles: bookings made through the shared book
 * helper produce payment and earning records, and the tests read amounts, colours and texts from
 * rows after scrolling them into view.
 */
package vn.prireza.vnm.ui.transaction;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;

import static org.junit.Assert.assertEquals;

public class TransactionTest extends AppTestCase {

    /**
     * Scrolling first and then pausing lets the list lay out the row, because a holder exists only
     * for laid-out positions.
     */
    private static TextView cell(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        pause(50);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static RecyclerView openTransactions(String phone, String pin, boolean staff) {
        Activity main = signIn(phone, pin, staff);
        drawer(main, R.id.nav_payment);
        return next(main).findViewById(R.id.rv_history);
    }

    @Test
    public void customerPaysForEachFinishedBookingPagedOnScrollAndRefreshed() {
        int first = book(1, 3, 5);
        for (int i = 0; i < 10; i++) book(1, 3, 5);
        RecyclerView list = openTransactions("0911000001", "1111", false);
        Activity transactions = (Activity) list.getContext();
        TransactionAdapter adapter = (TransactionAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 11);
        TextView amount = cell(list, 0, R.id.tv_amount);
        // Customer payments show a minus sign; the backend records them with receive 0 and staff
        // earnings with receive 1.
        assertEquals("- 200 TIM", amount.getText().toString());
        assertEquals(ContextCompat.getColor(transactions, R.color.blue_dark), amount.getCurrentTextColor());
        assertEquals("Sử dụng dịch vụ", cell(list, 0, R.id.tv_method).getText().toString());

        scrollToEnd(list);
        // The backend lists transactions newest first in pages of 10. Eleven payments therefore
        // fill two pages, the count stays 11 at the end, and position 10 holds the first booking's
        // payment.
        assertEquals(11, adapter.getItemCount());
        assertEquals(String.format("Thanh toán lịch hẹn BK%06d", first), cell(list, 10, R.id.tv_service).getText().toString());

        int latest = book(1, 3, 5);
        pullToRefresh(transactions);
        // A page that the scroll listener asked for before the pull may land before the new first page.
        String paid = String.format("Thanh toán lịch hẹn BK%06d", latest);
        // This is why the wait searches the whole data set instead of position 0.
        waitFor(() -> adapter.getDataSet().stream().anyMatch(t -> paid.equals(t.getContent())));
    }

    @Test
    public void staffEarningsShowSignedInTheirColourAndDividedByTheRatio() {
        book(2, 3, 5, 2, "8 Hàng Khay, Hoàn Kiếm, Hà Nội");
        RecyclerView list = openTransactions("0900000003", "1234", true);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        TextView amount = cell(list, 0, R.id.tv_amount);
        // The test's name says the figure is the earning divided by the conversion ratio, which
        // the backend seeds at 1000.
        assertEquals("+ 300 TIM", amount.getText().toString());
        assertEquals(ContextCompat.getColor(list.getContext(), R.color.black_effective), amount.getCurrentTextColor());
    }
}

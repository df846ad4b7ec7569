/*
 * Base for the staff-side screen tests. The customer's side and the staff's own earlier actions go
 * straight through the data manager's API calls, using tokens the backend issues. The staff under
 * test signs in through the real splash, login and PIN screens. Assertions read the backend's view
 * of bookings, codes and the wallet, or the text of on-screen rows and the drawer header.
 * settleBookings runs before every test and moves every booking left open to a closed status, so
 * the only open bookings a test sees are its own. The row helpers wait briefly for layout, because
 * a RecyclerView gives view holders only for positions it has laid out.
 */
package vn.prireza.vnm.ui.staff;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.request.BookRequest;
import vn.prireza.vnm.data.network.model.request.CancelRequest;
import vn.prireza.vnm.data.network.model.request.OrderBookRequest;
import vn.prireza.vnm.data.network.model.request.StaffNearRequest;
import vn.prireza.vnm.data.network.model.request.StartMeetingRequest;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.ui.splash.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Staff 3 (Nguyễn Thị Lan) works; customer 1 (Hoàng Minh Anh) books, cancels and rates through the API as
 * the customer's own device does. Each test starts with no open booking.
 */
public abstract class StaffTestCase extends AppTestCase {
    /**
     * User ids from the backend's seed: 1 is the customer with wallet 101, and 3 is the staff
     * whose phone and PIN signInStaff types.
     */
    public static final int CUSTOMER = 1, STAFF = 3;

    /**
     * Every call makes a new token, so each helper opens its own session; the backend's issueToken
     * skips the PIN step.
     */
    public static String session(int userId) {
        return "Bearer " + backend.issueToken(userId);
    }

    /** Closes the bookings earlier tests left open and takes their notices and pushes. */
    @Before
    public void settleBookings() {
        // One staff session serves the whole loop; the backend answers 403 for any booking that
        // does not list this staff.
        String staff = session(STAFF);
        for (JsonObject b : backend.bookings()) {
            // status is read once from the snapshot, so the checks below see the old value: a
            // booking at 2 is started here and then finished by the next line.
            int id = b.get("id").getAsInt(), status = b.get("status").getAsInt();
            // An unanswered booking (0) is declined, which moves it to 1.
            if (status == 0) staffSets(id, 1);
            if (status == 2) dataManager().startMeeting(staff, new StartMeetingRequest(id)).blockingGet();
            // The "-" reason matters: the backend will not finish a booking before its booked end
            // time without a non-blank reason, so without it a booking whose end is still ahead
            // would stay at 3.
            if (status == 2 || status == 3) dataManager().finishMeeting(staff, new StartMeetingRequest(id, "-")).blockingGet();
        }
        // The backend's cancel-book answer lists each customer cancellation only once per staff,
        // so reading it here keeps earlier tests' cancellations from reaching this one.
        dataManager().listCancel(staff).blockingGet();
        // Draining the outbox drops the pushes that the closing calls above just produced.
        backend.takePushes();
    }

    /** The customer books the staff from {@code hour} for an hour, {@code day} days from today; returns its id. */
    public static int bookOn(int day, int hour, int renewal) {
        // Months, days and hours are not zero-padded (month 3, day 5 gives "-3-5 "), and the
        // backend's "yyyy-M-d H:m" parser accepts that.
        LocalDate d = LocalDate.now().plusDays(day);
        String date = d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth() + " ";
        // The first time string is hour + 1 and the second is hour, so day 1 and hour 9 book 9:00
        // to 10:00 tomorrow; 100 + CUSTOMER is the customer's wallet id in the backend's
        // numbering.
        BookRequest r = new BookRequest(date + (hour + 1) + ":00", date + hour + ":00", "12 Lý Thái Tổ, Hoàn Kiếm",
                1, Collections.singletonList(String.valueOf(STAFF)), 100 + CUSTOMER, renewal);
        // The backend answers a new booking with a one-item list whose entry carries the new id.
        return dataManager().bookStaff(session(CUSTOMER), r).blockingGet().getData().get(0).getId();
    }

    /** How the screens show that booking's time: "09:00 - 10:00 16/12/2026". */
    public static String slot(int day, int hour) {
        // Hours are zero-padded to two digits and the date is today plus day: slot(1, 9) gives
        // "09:00 - 10:00 " followed by tomorrow as dd/MM/yyyy, which is the slot bookOn(1, 9, …)
        // books.
        return String.format("%02d:00 - %02d:00 %s", hour, hour + 1,
                LocalDate.now().plusDays(day).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
    }

    public static void cancelByCustomer(int id, String reason) {
        // The backend cancels only bookings at 0 or 2, requires a non-blank reason, and notifies
        // every staff on the booking.
        dataManager().cancelBooks(session(CUSTOMER), new CancelRequest(new ArrayList<>(Collections.singletonList(id)), reason)).blockingGet();
    }

    /** The staff's own earlier work, through the API: 1 declines, 2 accepts, 3 also starts, 5 also finishes. */
    public static void staffSets(int id, int status) {
        String staff = session(STAFF);
        // The order-book update takes only 1 or 2, so statuses 3 and 5 first accept.
        dataManager().updateOrderBook(staff, String.valueOf(id), new OrderBookRequest(String.valueOf(Math.min(status, 2)))).blockingGet();
        if (status >= 3) dataManager().startMeeting(staff, new StartMeetingRequest(id)).blockingGet();
        if (status == 5) dataManager().finishMeeting(staff, new StartMeetingRequest(id)).blockingGet();
    }

    public static JsonObject booking(int id) {
        return backend.booking(id);
    }

    public static String code(int id) {
        // Codes are BK followed by the id padded to six digits, so id 7 gives BK000007.
        return booking(id).get("code_book").getAsString();
    }

    public static double wallet() {
        // The staff's wallet starts at 0 and grows with each finished booking by that booking's
        // amount divided by its number of staff.
        return backend.user(STAFF).getAsJsonArray("wallets").get(0).getAsJsonObject().get("amount").getAsDouble();
    }

    /** Ids of the staff a customer standing there finds. */
    public static List<Integer> staffNear(double lat, double lng) {
        List<Integer> ids = new ArrayList<>();
        // The backend returns online staff within 10 km, nearest first. At staff 3's seed
        // coordinates 21.0290,105.8550 this gives [3, 4]; staff 5 is left out as offline and staff
        // 6 as far away.
        for (SignInUser u : dataManager().getStaffs(session(CUSTOMER), new StaffNearRequest(lat, lng)).blockingGet().getData()) {
            ids.add(u.getId());
        }
        return ids;
    }

    /** Signs the staff in through the app's screens; the home screen opens under a controller the test can pause. */
    public static ActivityController<MainStaffActivity> signInStaff() {
        // Each next takes the activity that the previous screen started; the staff button on the
        // selection screen leads to phone login.
        Activity selectUser = next(launch(SplashActivity.class, new Intent()));
        click(selectUser, R.id.btn_staff);
        Activity login = next(selectUser);
        type(login, R.id.edt_phone, "0900000003");
        click(login, R.id.ll_login_phone);
        Activity pincode = next(login);
        typePin(pincode, "1234");
        // The PIN check goes to the backend, so the home screen's intent appears only after the
        // backend answers.
        waitFor(() -> shadowOf(pincode).peekNextStartedActivity() != null);
        // Taking the intent and building the activity by hand puts it under a controller; setup
        // runs create, start and resume.
        ActivityController<MainStaffActivity> home = Robolectric.buildActivity(MainStaffActivity.class,
                shadowOf(pincode).getNextStartedActivity()).setup();
        // Waiting until the backend holds this device's Firebase token means booking pushes are
        // addressed to this device instead of to the booking's topic.
        String device = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        waitFor(() -> device.equals(backend.deviceToken(STAFF)));
        settle();
        return home;
    }

    public static int status(int id) {
        return booking(id).get("status").getAsInt();
    }

    public static String header(MainStaffActivity home, int id) {
        return ((TextView) headerView(home, id)).getText().toString();
    }

    public static View headerView(MainStaffActivity home, int id) {
        // Looks only in the first header of the navigation drawer.
        return home.navView.getHeaderView(0).findViewById(id);
    }

    /** The row on screen at that position, once the list has been laid out. */
    public static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // without the pause itemView would throw.
        pause(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    public static void waitForToast(String text) {
        // ShadowToast reports only the latest toast, so a matching toast followed by another one
        // does not end the wait.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}

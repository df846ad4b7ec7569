/*
 * Drives the customer's MainActivity against the in-process backend. Customers sign in through the
 * screens, while staff act through dataManager() calls carrying tokens from backend.issueToken. A
 * status change reaches the screen only when a test calls deliverPushes(), so the steps always run
 * as API call, then deliverPushes, then checks on dialogs or the drawer header. The @Before step
 * registers push tokens for staff 3 to 6 and drains the push queue, so each test sees only its own
 * pushes. Many tests recreate the activity to check which dialogs are restored and which are
 * dropped.
 */
package vn.prireza.vnm.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import androidx.test.platform.app.InstrumentationRegistry;
import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.HostGeocoder;
import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.request.BookRequest;
import vn.prireza.vnm.data.network.model.request.OrderBookRequest;
import vn.prireza.vnm.data.network.model.request.SignupRequest;
import vn.prireza.vnm.data.network.model.request.StartMeetingRequest;
import vn.prireza.vnm.data.network.model.request.StatusRequest;
import vn.prireza.vnm.data.network.model.request.TokenFirebaseRequest;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.service.notify.LocationService;
import vn.prireza.vnm.ui.history_book.HistoryBookActivity;
import vn.prireza.vnm.ui.main.dialog_failed.FailDialogFragment;
import vn.prireza.vnm.ui.main.dialog_rate.RateDialogFragment;
import vn.prireza.vnm.ui.main.dialog_reason.ReasonDialogFragment;
import vn.prireza.vnm.ui.main.dialog_success.SuccessDialogFragment;
import vn.prireza.vnm.ui.main.dialog_wait.WaitDialogFragment;
import vn.prireza.vnm.ui.main.dialog_warning.WarningDialogFragment;
import vn.prireza.vnm.ui.main.staff_near.StaffNearDialogFragment;
import vn.prireza.vnm.ui.main.timepicker.TimePickerDialogFragment;
import vn.prireza.vnm.ui.notification.NotificationActivity;
import vn.prireza.vnm.ui.profile.ProfileActivity;
import vn.prireza.vnm.ui.schedule.ScheduleActivity;
import vn.prireza.vnm.ui.select_user.SelectUserActivity;
import vn.prireza.vnm.ui.transaction.TransactionActivity;
import vn.prireza.vnm.ui.wallet.WalletActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer's main screen: the booking form, the drawer's current booking and the status pushes.
 * Staff act through the API as their own devices would (each with its own push token).
 */
public class MainActivityTest extends AppTestCase {
    /**
     * Every booking made by bookViaApi uses this address, and tests compare the form, the header
     * and backend records against it.
     */
    static final String HOME = "1 Tràng Tiền, Hoàn Kiếm, Hà Nội";
    /**
     * Static, so it keeps counting across tests in the same run and every new customer gets a
     * distinct phone.
     */
    private static int seq;

    @Before
    public void staffDevices() {
        // Ids 3 to 6 inclusive give four staff devices, each with its own push token.
        for (int id = 3; id <= 6; id++) {
            dataManager().addTokenFirebase(token(id), new TokenFirebaseRequest("staff-" + id)).blockingGet();
        }
        // Discards everything queued so far, so deliverPushes in a test only delivers what that
        // test caused.
        backend.takePushes();
    }

    public static String token(int userId) {
        // Prefixed in Authorization header form, so every dataManager call below acts as that
        // user.
        return "Bearer " + backend.issueToken(userId);
    }

    /** Signs a new customer up through the API, then in through the app's screens. */
    public static MainActivity newCustomer() {
        // %06d pads the counter, so the 7th customer gets 0933000007; every new customer signs in
        // with PIN 1357.
        String phone = String.format("0933%06d", ++seq);
        dataManager().signUp(new SignupRequest("Khách " + seq, phone)).blockingGet();
        return (MainActivity) signIn(phone, "1357", false);
    }

    public static int me() {
        // Reads the stored sign-in, so it works only while signed in; after logout findFirst
        // returns null and this throws.
        return dataManager().findFirst(SignInData.class).getUser().getId();
    }

    public static Calendar tomorrow() {
        // Calendar.add rolls over month and year, so the 31st of a month gives the 1st of the
        // next.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c;
    }

    public static String day(String pattern) {
        // Formats with the default locale; "yyyy-M-d" leaves month and day unpadded, while
        // "dd/MM/yyyy" pads them.
        return new SimpleDateFormat(pattern).format(tomorrow().getTime());
    }

    /** A booking the customer makes for tomorrow 9:00-11:00 from another session. */
    public static int bookViaApi(int customer, String... staffIds) {
        // The times are sent unpadded ("9:0"), yet the backend records are checked as "09:00:00",
        // so it normalises them.
        String d = day("yyyy-M-d");
        // Blocks until the API answers, so the booking exists before the test goes on; the id
        // comes from the first element of the response's data list.
        return dataManager().bookStaff(token(customer), new BookRequest(d + " 11:0", d + " 9:0", HOME, 1,
                Arrays.asList(staffIds), 100 + customer, 0)).blockingGet().getData().get(0).getId();
    }

    public static void staffSets(int book, String status, String reason) {
        // staffSets, start and finish always use user 3's token; tests that need another staff
        // member call dataManager directly with that staff member's token.
        dataManager().updateOrderBook(token(3), "" + book, new OrderBookRequest(status, reason)).blockingGet();
    }

    public static void start(int book) {
        dataManager().startMeeting(token(3), new StartMeetingRequest(book)).blockingGet();
    }

    static void finish(int book) {
        dataManager().finishMeeting(token(3), new StartMeetingRequest(book, "Xong sớm")).blockingGet();
    }

    /** The user leaves the screen (another app or screen in front). */
    public static void away(Activity a) {
        // Pause then stop, in the lifecycle order, so work done in onStop runs as when another
        // screen covers this one.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
    }

    /** The user comes back to the screen. */
    public static void back(Activity a) {
        // Restart, start, resume is the order for a stopped activity coming back; tests rely on
        // this to make the screen pick up changes made while it was stopped.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    public static View header(Activity main, int id) {
        // Header view 0 holds the user info, the current booking summary and the bell.
        return ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(id);
    }

    public static String headerText(Activity main, int id) {
        return ((TextView) header(main, id)).getText().toString();
    }

    static GoogleMap map(FragmentActivity main) {
        // A one-element array lets the callback store the map; getMapAsync answers on the main
        // looper, so without idle() the result would still be null.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    /** The dialog fragment of that type now added, or null. */
    public static <T extends DialogFragment> T shown(FragmentActivity a, Class<T> type) {
        T found = null;
        // Scans every fragment and keeps the last match, so with two of a type added the later one
        // wins; null when none is added.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                found = type.cast(f);
            }
        }
        return found;
    }

    /** A tap, then the main looper runs (ButterKnife takes a click only once per looper turn). */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    static View row(RecyclerView list, int position) {
        // Forces a measure and layout at a fixed 1080×1920 size so holders for the positions that
        // fit are bound; a position outside that area still gives null and the call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Date picker (tomorrow) → start time picker → duration list, as on the form and the edit dialog. */
    static void pickTime(FragmentActivity a, View dateTime, int hour, int hours) {
        pause(1100);
        tap(dateTime);
        idle();
        Calendar c = tomorrow();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set to tomorrow explicitly, so the chosen day never depends on its
        // default.
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        TimePickerDialogFragment time = shown(a, TimePickerDialogFragment.class);
        TimePicker picker = time.getView().findViewById(R.id.tp_work);
        picker.setHour(hour);
        // The minute is always 30, so hour 9 gives a 9:30 start.
        picker.setMinute(30);
        tap(time.getView().findViewById(R.id.btn_done));
        idle();
        AlertDialog duration = (AlertDialog) ShadowDialog.getLatestDialog();
        // The duration list is zero-based, so 2 hours checks index 1: a 9:30 start ends at 11:30.
        // The negative button is the one that confirms.
        duration.getListView().setItemChecked(hours - 1, true);
        tap(duration.getButton(DialogInterface.BUTTON_NEGATIVE));
        idle();
    }

    /** tv_book → warning → the staff-near dialog, whose rows are laid out. */
    static StaffNearDialogFragment openStaffNear(MainActivity main) {
        click(main, R.id.tv_book);
        // The warning dialog must already be added right after the click, since it is read without
        // waiting.
        WarningDialogFragment warning = shown(main, WarningDialogFragment.class);
        tap(warning.getView().findViewById(R.id.btn_search));
        waitFor(() -> shown(main, StaffNearDialogFragment.class) != null);
        pause(200);
        return shown(main, StaffNearDialogFragment.class);
    }

    @Test
    public void opensWithServicesHeaderCurrentBookingAndStaffNear() {
        // Booked for customer 1 with staff 3 before sign-in, so the drawer opens on it as the
        // current booking.
        int book = bookViaApi(1, "3");
        MainActivity main = (MainActivity) signIn("0911000001", "1111", false);
        Spinner services = main.findViewById(R.id.spinner_provider);
        // The service list, both map markers and the schedule header are all filled
        // asynchronously, so the test waits for all three together.
        waitFor(() -> services.getAdapter() != null && map(main).getMarkers().size() == 2
                && header(main, R.id.ll_schedule).getVisibility() == View.VISIBLE);
        assertEquals(3, services.getAdapter().getCount());
        View service = services.getSelectedView();
        assertEquals("Giúp việc theo giờ", ((TextView) service.findViewById(R.id.tv_service_name)).getText().toString());
        assertEquals("100 VNĐ", ((TextView) service.findViewById(R.id.tv_service_price)).getText().toString());
        assertEquals("Hoàng Minh Anh", headerText(main, R.id.tv_name_user));
        assertEquals("Số dư: 2,000", headerText(main, R.id.tv_amount_user));
        assertEquals(R.drawable.ic_male, shadowOf(((ImageView) header(main, R.id.iv_avatar)).getDrawable()).getCreatedFromResId());
        assertEquals(backend.booking(book).get("code_book").getAsString(), headerText(main, R.id.tv_id_book));
        assertEquals(HOME, headerText(main, R.id.tv_address));
        assertEquals("Dịch vụ: Giúp việc theo giờ", headerText(main, R.id.tv_provider));
        // The header uses zero-padded HH:mm and dd/MM/yyyy, unlike the form label, which uses
        // d/M/yyyy.
        assertEquals("09:00 - 11:00 " + day("dd/MM/yyyy"), headerText(main, R.id.tv_schedule_time));
        // A booking no staff has answered shows the cancel label and hides edit; edit appears only
        // once a staff accepts, as accepted() shows.
        assertEquals("Hủy lịch", headerText(main, R.id.tv_renewal));
        assertEquals(View.GONE, header(main, R.id.tv_edit).getVisibility());
        // HOME_LAT is checked within 0.01 degrees, enough to tell the home marker from another
        // location.
        assertEquals(HOME_LAT, map(main).getMarkers().get(0).getPosition().latitude, 0.01);
    }

    @Test
    public void addressSuggestionsLocationButtonAndClear() {
        // A second matching address is added, so the "Tràng" prefix yields two suggestions with
        // HOME first.
        HostGeocoder.add("25 Tràng Thi, Hoàn Kiếm, Hà Nội", 21.0260, 105.8480);
        MainActivity main = newCustomer();
        AutoCompleteTextView address = main.findViewById(R.id.edt_address);
        address.requestFocus();
        address.setText("Tràng");
        waitFor(() -> address.getAdapter().getCount() == 2);
        assertEquals(HOME, address.getAdapter().getItem(0).toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_clear).getVisibility());
        click(main, R.id.img_clear);
        assertEquals("", address.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.img_clear).getVisibility());
        // The location button fills the field from the device location, which resolves to HOME.
        click(main, R.id.iv_location);
        assertEquals(HOME, address.getText().toString());
    }

    @Test
    public void dateStartAndDurationAndEndPast23() {
        MainActivity main = newCustomer();
        pickTime(main, main.findViewById(R.id.ll_date_time), 9, 2);
        // Hour 9 with 2 hours gives 9:30 to 11:30; the 21:30 start with 3 hours below would end at
        // 0:30 the next day and is refused.
        assertEquals("9:30 - 11:30  " + day("d/M/yyyy"), text(main, R.id.tv_date_time));
        pickTime(main, main.findViewById(R.id.ll_date_time), 21, 3);
        assertEquals("Thời gian không hợp lệ!", ShadowToast.getTextOfLatestToast());
        assertEquals(main.getString(R.string.act_main_choose_date), text(main, R.id.tv_date_time));
        pause(1100);
        tap(main.findViewById(R.id.ll_date_time));
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(shown(main, TimePickerDialogFragment.class));
        // The time picker is showing before recreate but is not restored after it.
        assertNull(shown(recreate(main), TimePickerDialogFragment.class));
    }

    @Test
    public void bookStaffNearTheAddressThenCancelWhileWaiting() {
        setDeviceLocation(10.7770, 106.7010);
        MainActivity main = newCustomer();
        // With the device moved away from HOME, the map shows one marker instead of the two seen
        // at home.
        waitFor(() -> map(main).getMarkers().size() == 1);
        type(main, R.id.edt_address, HOME);
        pickTime(main, main.findViewById(R.id.ll_date_time), 9, 2);
        StaffNearDialogFragment staffNear = openStaffNear(main);
        RecyclerView rows = staffNear.getView().findViewById(R.id.rv_staff_near);
        assertEquals(2, rows.getAdapter().getItemCount());
        ((SearchView) staffNear.getView().findViewById(R.id.sv_staff)).setQuery("lan", false);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        tap(row(rows, 0));
        ((SearchView) staffNear.getView().findViewById(R.id.sv_staff)).setQuery("", false);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        tap(row(rows, 1));
        assertEquals("2", text(main, R.id.tv_number_staffs));
        RecyclerView strip = main.findViewById(R.id.rv_staffs_selected);
        assertEquals(View.GONE, main.findViewById(R.id.tv_select_empty).getVisibility());
        // Tapping a row in the strip removes that staff member, leaving only NV0003 and a count of
        // 1.
        tap(row(strip, 1));
        assertEquals("1", text(main, R.id.tv_number_staffs));
        assertEquals("NV0003", ((TextView) row(strip, 0).findViewById(R.id.tv_code)).getText().toString());
        // Closing the staff-near dialog sends the booking with the selected staff and shows the
        // wait dialog.
        tap(staffNear.getView().findViewById(R.id.tv_close));
        waitFor(() -> shown(main, WaitDialogFragment.class) != null);
        // The newest backend booking is the one just sent; it should hold one staff member, the
        // 9:30–11:30 times and status 0.
        JsonObject book = backend.bookings().get(backend.bookings().size() - 1);
        assertEquals(me(), book.getAsJsonObject("wallet").getAsJsonObject("user").get("id").getAsInt());
        assertEquals(day("yyyy-MM-dd") + " 09:30:00", book.get("start_time").getAsString());
        assertEquals(day("yyyy-MM-dd") + " 11:30:00", book.get("end_time").getAsString());
        assertEquals(1, book.getAsJsonArray("staffs").size());
        assertEquals(0, book.get("status").getAsInt());

        // The wait dialog survives recreate, and cancelling from the restored copy still sets
        // status 1 on the backend.
        MainActivity rotated = recreate(main);
        tap(shown(rotated, WaitDialogFragment.class).getView().findViewById(R.id.tv_cancel));
        waitFor(() -> shown(rotated, WaitDialogFragment.class) == null);
        assertEquals("Đã huỷ lịch hẹn", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.booking(book.get("id").getAsInt()).get("status").getAsInt());
    }

    @Test
    public void aWaitDialogRestoredByTheSystemClosesWhenTheStaffAccepts() {
        MainActivity main = newCustomer();
        type(main, R.id.edt_address, HOME);
        pickTime(main, main.findViewById(R.id.ll_date_time), 9, 2);
        StaffNearDialogFragment staffNear = openStaffNear(main);
        tap(row(staffNear.getView().findViewById(R.id.rv_staff_near), 0));
        tap(staffNear.getView().findViewById(R.id.tv_close));
        waitFor(() -> shown(main, WaitDialogFragment.class) != null);
        MainActivity rotated = recreate(main);
        JsonObject book = backend.bookings().get(backend.bookings().size() - 1);
        int staff = book.getAsJsonArray("staffs").get(0).getAsJsonObject().get("id").getAsInt();
        // The staff member accepts with their own token; the push goes to the recreated screen,
        // which replaces the wait dialog with the success dialog.
        dataManager().updateOrderBook(token(staff), book.get("id").getAsString(), new OrderBookRequest("2")).blockingGet();
        deliverPushes();
        assertNull(shown(rotated, WaitDialogFragment.class));
        assertNotNull(shown(rotated, SuccessDialogFragment.class));
    }

    @Test
    public void bookRefusedWithoutTimeAddressOrStaff() {
        MainActivity main = newCustomer();
        waitFor(() -> map(main).getMarkers().size() == 2);
        click(main, R.id.tv_book);
        assertEquals("Bạn chưa chọn thời gian", ShadowToast.getTextOfLatestToast());
        pickTime(main, main.findViewById(R.id.ll_date_time), 9, 2);
        type(main, R.id.edt_address, "Nơi không có");
        click(main, R.id.tv_book);
        // An address the geocoder cannot resolve is refused before any dialog opens.
        assertEquals("Không thể tìm thấy vị trí nay.", ShadowToast.getTextOfLatestToast());
        type(main, R.id.edt_address, HOME);
        int books = backend.bookings().size();
        // Closing the staff-near dialog with nobody selected is refused, and the unchanged booking
        // count shows no request was sent.
        tap(openStaffNear(main).getView().findViewById(R.id.tv_close));
        assertEquals("Bạn chưa chọn nhân viên", ShadowToast.getTextOfLatestToast());
        assertEquals(books, backend.bookings().size());
        click(main, R.id.tv_book);
        assertNotNull(shown(main, WarningDialogFragment.class));
        MainActivity rotated = recreate(main);
        // The warning dialog is not restored after recreate, and neither is the staff-near dialog
        // below.
        assertNull(shown(rotated, WarningDialogFragment.class));
        type(rotated, R.id.edt_address, HOME);
        pickTime(rotated, rotated.findViewById(R.id.ll_date_time), 9, 2);
        openStaffNear(rotated);
        assertNull(shown(recreate(rotated), StaffNearDialogFragment.class));
    }

    @Test
    public void statusPushesShowDialogsAndCountOnTheBell() {
        MainActivity main = newCustomer();
        int refused = bookViaApi(me(), "3");
        staffSets(refused, "1", "Bận việc");
        deliverPushes();
        FailDialogFragment fail = shown(main, FailDialogFragment.class);
        // The failure text combines the staff name, the booking code and the reason given with
        // status 1.
        assertEquals("Nguyễn Thị Lan đã từ chối lịch hẹn " + backend.booking(refused).get("code_book").getAsString() + ": Bận việc",
                ((TextView) fail.getView().findViewById(R.id.tv_message)).getText().toString());
        tap(fail.getView().findViewById(R.id.tv_close));
        idle();

        // This booking lists two staff members, and user 3's acceptance is what the success dialog
        // reports as NV0003.
        int book = bookViaApi(me(), "4", "3");
        staffSets(book, "2", null);
        deliverPushes();
        SuccessDialogFragment success = shown(main, SuccessDialogFragment.class);
        assertEquals("NV0003", ((TextView) success.getView().findViewById(R.id.tv_id_staff)).getText().toString());
        tap(success.getView().findViewById(R.id.tv_phone_staff));
        // Tapping the staff phone starts ACTION_CALL with that staff member's tel: number.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0900000003", call.getData().toString());
        pause(600);
        // The header switches to the accepted booking asynchronously, so the code is polled until
        // it matches.
        waitFor(() -> headerText(main, R.id.tv_id_book).equals(backend.booking(book).get("code_book").getAsString()));
        assertEquals(View.VISIBLE, header(main, R.id.tv_edit).getVisibility());

        start(book);
        deliverPushes();
        // The start push changes the header label and removes the success dialog.
        waitFor(() -> headerText(main, R.id.tv_renewal).equals("Gia hạn"));
        assertNull(shown(main, SuccessDialogFragment.class));

        finish(book);
        deliverPushes();
        assertNotNull(shown(main, RateDialogFragment.class));
        // The bell counts the status pushes delivered since this customer signed in; the finish
        // push also clears the schedule header.
        assertEquals("4", headerText(main, R.id.tv_number_notification));
        waitFor(() -> header(main, R.id.ll_schedule).getVisibility() == View.GONE);
    }

    /** A booking that the staff accepts while the customer is away, shown in the drawer on return. */
    static int accepted(MainActivity main) {
        // The screen is stopped before the booking is made and accepted, and no push is delivered,
        // so only resuming can show the change.
        away(main);
        int book = bookViaApi(me(), "3");
        staffSets(book, "2", null);
        back(main);
        waitFor(() -> header(main, R.id.tv_edit).getVisibility() == View.VISIBLE);
        return book;
    }

    @Test
    public void pushedDialogsKeepTheirTextWhenTheScreenIsRecreated() {
        MainActivity main = newCustomer();
        staffSets(bookViaApi(me(), "3"), "1", "Bận việc");
        deliverPushes();
        // The message is captured before recreate and must read the same on the restored dialog.
        String refused = ((TextView) shown(main, FailDialogFragment.class).getView().findViewById(R.id.tv_message)).getText().toString();
        MainActivity rotated = recreate(main);
        FailDialogFragment fail = shown(rotated, FailDialogFragment.class);
        assertEquals(refused, ((TextView) fail.getView().findViewById(R.id.tv_message)).getText().toString());
        tap(fail.getView().findViewById(R.id.tv_close));

        staffSets(bookViaApi(me(), "3"), "2", null);
        deliverPushes();
        // The success push is delivered before recreate, so the dialog has to be restored on the
        // new activity.
        MainActivity again = recreate(rotated);
        SuccessDialogFragment success = shown(again, SuccessDialogFragment.class);
        assertEquals("NV0003", ((TextView) success.getView().findViewById(R.id.tv_id_staff)).getText().toString());
        tap(success.getView().findViewById(R.id.iv_close));
        waitFor(() -> header(again, R.id.ll_schedule).getVisibility() == View.VISIBLE);
        tap(header(again, R.id.tv_renewal));
        assertNotNull(shown(again, ReasonDialogFragment.class));
        // The reason dialog opened from the drawer is not restored after recreate.
        assertNull(shown(recreate(again), ReasonDialogFragment.class));
    }

    @Test
    public void acceptedBookingEditedFromTheDrawer() {
        MainActivity main = newCustomer();
        int book = accepted(main);
        tap(header(main, R.id.tv_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals(HOME, ((TextView) edit.findViewById(R.id.edt_address)).getText().toString());
        // The edit dialog uses the same pickers: 14:30 with 3 hours ends at 17:30, which the
        // header and the backend must both show.
        pickTime(main, edit.findViewById(R.id.ll_date_time), 14, 3);
        tap(edit.findViewById(R.id.tv_book));
        waitFor(() -> !edit.isShowing() && headerText(main, R.id.tv_schedule_time).startsWith("14:30"));
        assertEquals("14:30 - 17:30 " + day("dd/MM/yyyy"), headerText(main, R.id.tv_schedule_time));
        assertEquals(day("yyyy-MM-dd") + " 17:30:00", backend.booking(book).get("end_time").getAsString());
        // After an edit the edit button is hidden again.
        assertEquals(View.GONE, header(main, R.id.tv_edit).getVisibility());
    }

    @Test
    public void addressOnlyEditKeepsTheTimes() {
        MainActivity main = newCustomer();
        int book = accepted(main);
        tap(header(main, R.id.tv_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        // With the host geocoder's added entries cleared, the location button still fills in HOME.
        HostGeocoder.clear();
        tap(edit.findViewById(R.id.iv_location));
        assertEquals(HOME, ((TextView) edit.findViewById(R.id.edt_address)).getText().toString());
        ((TextView) edit.findViewById(R.id.edt_address)).setText("25 Tràng Thi, Hoàn Kiếm, Hà Nội");
        tap(edit.findViewById(R.id.tv_book));
        waitFor(() -> !edit.isShowing());
        assertEquals("25 Tràng Thi, Hoàn Kiếm, Hà Nội", backend.booking(book).get("address").getAsString());
        // Changing only the address keeps the original 09:00 start from bookViaApi.
        assertEquals(day("yyyy-MM-dd") + " 09:00:00", backend.booking(book).get("start_time").getAsString());
    }

    @Test
    public void cancelFromTheDrawerNeedsAReason() {
        MainActivity main = newCustomer();
        // The booking is made while the screen is stopped and is never answered, so the drawer
        // offers cancel, which asks for a reason.
        away(main);
        int book = bookViaApi(me(), "3");
        back(main);
        waitFor(() -> header(main, R.id.ll_schedule).getVisibility() == View.VISIBLE);
        tap(header(main, R.id.tv_renewal));
        idle();
        ReasonDialogFragment reason = shown(main, ReasonDialogFragment.class);
        tap(reason.getView().findViewById(R.id.tv_submit));
        // An empty reason is refused with a toast, and the dialog stays open.
        assertEquals("Bạn phải nhập lý do!", ShadowToast.getTextOfLatestToast());
        assertNotNull(shown(main, ReasonDialogFragment.class));
        ((EditText) reason.getView().findViewById(R.id.edt_content)).setText("Đổi kế hoạch");
        tap(reason.getView().findViewById(R.id.tv_submit));
        waitFor(() -> header(main, R.id.ll_schedule).getVisibility() == View.GONE);
        assertEquals("Đã huỷ lịch hẹn", ShadowToast.getTextOfLatestToast());
        assertEquals("Đổi kế hoạch", backend.booking(book).get("reason").getAsString());
        // Status 1 on the backend, the same result as cancelling from the wait dialog.
        assertEquals(1, backend.booking(book).get("status").getAsInt());
    }

    @Test
    public void rateAfterFinishRefreshesTheWallet() {
        MainActivity main = (MainActivity) signIn("0911000002", "2222", false);
        int book = bookViaApi(2, "3");
        staffSets(book, "2", null);
        start(book);
        finish(book);
        deliverPushes();
        RateDialogFragment rate = shown(main, RateDialogFragment.class);
        // 200 matches the 100 VNĐ price of the first service times the two booked hours.
        assertEquals("200 VNĐ", ((TextView) rate.getView().findViewById(R.id.tv_total_price)).getText().toString());
        ((RatingBar) rate.getView().findViewById(R.id.rb_staff)).setRating(4);
        ((EditText) rate.getView().findViewById(R.id.edt_content)).setText("Chu đáo");
        tap(rate.getView().findViewById(R.id.tv_submit));
        assertNull(shown(main, RateDialogFragment.class));
        // Submitting the rating updates staff 3's score on the backend, and the wallet balance in
        // the header and on the wallet screen then agrees.
        waitFor(() -> backend.user(3).get("score").getAsDouble() == 4.0);
        waitFor(() -> headerText(main, R.id.tv_amount_user).equals("Số dư: 800"));
        drawer(main, R.id.nav_wallet);
        assertEquals("800", text(next(main), R.id.tv_amount));
    }

    @Test
    public void finishedBookingFoundOnResumeAsksForRating() {
        MainActivity main = newCustomer();
        int book = bookViaApi(me(), "3");
        staffSets(book, "2", null);
        start(book);
        away(main);
        finish(book);
        // The finish push is discarded, so the rating dialog can only come from the check the
        // screen makes on resume; it is shown again after recreate.
        backend.takePushes();
        back(main);
        waitFor(() -> shown(main, RateDialogFragment.class) != null);
        MainActivity rotated = recreate(main);
        waitFor(() -> shown(rotated, RateDialogFragment.class) != null);
    }

    @Test
    public void rebookFromHistoryKeepsOnlineStaff() {
        MainActivity main = newCustomer();
        // A date is picked first so the test can check that rebooking clears it: booking
        // afterwards complains that no day is chosen.
        pickTime(main, main.findViewById(R.id.ll_date_time), 9, 2);
        int book = bookViaApi(me(), "3", "4");
        dataManager().updateOrderBook(token(4), "" + book, new OrderBookRequest("2")).blockingGet();
        start(book);
        finish(book);
        // Staff 4 goes offline after the finished booking, so rebooking keeps only staff 3 and
        // reports NV0004 as offline.
        dataManager().updateStaus(token(4), new StatusRequest(0)).blockingGet();
        ((Spinner) main.findViewById(R.id.spinner_provider)).setSelection(2);
        try {
            pause(1100);
            ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_history_booking, 0);
            // The intent is captured so the history result can be handed back by hand with
            // receiveResult, since the shadow does not deliver it.
            Intent open = shadowOf(main).peekNextStartedActivityForResult().intent;
            Activity history = next(main);
            // Main is paused and stopped while history is in front, as on a device.
            away(main);
            RecyclerView rows = history.findViewById(R.id.rv_history);
            waitFor(() -> rows.getAdapter().getItemCount() > 1); // the row and the footer
            tap(row(rows, 0).findViewById(R.id.tv_register));
            assertTrue(history.isFinishing());
            shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(history).getResultIntent());
            back(main);
            waitFor(() -> text(main, R.id.tv_number_staffs).equals("1"));
            assertEquals(HOME, text(main, R.id.edt_address));
            assertEquals(0, ((Spinner) main.findViewById(R.id.spinner_provider)).getSelectedItemPosition());
            assertEquals("NV0003", ((TextView) row(main.findViewById(R.id.rv_staffs_selected), 0).findViewById(R.id.tv_code)).getText().toString());
            assertEquals("Nhân viên:  NV0004 không online.", ShadowToast.getTextOfLatestToast());
            click(main, R.id.tv_book);
            assertEquals("Bạn chưa chọn ngày", ShadowToast.getTextOfLatestToast());
        } finally {
            // Staff status persists in the backend across tests, so staff 4 is always set back
            // online.
            dataManager().updateStaus(token(4), new StatusRequest(1)).blockingGet();
        }
    }

    @Test
    public void drawerItemsHotlineBellAndLogout() {
        MainActivity main = newCustomer();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // screens and items are parallel arrays: each drawer item at index i must start the screen
        // at the same index.
        Class<?>[] screens = {ProfileActivity.class, ScheduleActivity.class, HistoryBookActivity.class, TransactionActivity.class, WalletActivity.class};
        int[] items = {R.id.nav_profile, R.id.nav_schedule_booking, R.id.nav_history_booking, R.id.nav_payment, R.id.nav_wallet};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(main, R.id.btn_hotline);
        assertEquals("tel:1900123456", shadowOf(main).getNextStartedActivity().getData().toString());

        int book = bookViaApi(me(), "3");
        staffSets(book, "1", null);
        deliverPushes();
        assertEquals("1", headerText(main, R.id.tv_number_notification));
        tap(header(main, R.id.rlt_notification));
        // Tapping the bell clears its count to empty text and opens the notification screen.
        assertEquals("", headerText(main, R.id.tv_number_notification));
        assertEquals(NotificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        int me = me();
        // The device token is registered asynchronously; the test waits for it so its removal at
        // logout can be checked.
        waitFor(() -> backend.deviceToken(me) != null);
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.str_content_alert), shadowOf(ask).getMessage().toString());
        // The negative button keeps the user signed in; the positive one below finishes the
        // screen, opens user selection and removes both the stored sign-in and the device token.
        tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(main.isFinishing());
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(main::isFinishing);
        assertEquals(SelectUserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(dataManager().findFirst(SignInData.class));
        assertNull(backend.deviceToken(me));
    }

    @Test
    public void locationServiceMovesTheMapCamera() {
        MainActivity main = newCustomer();
        // Starting the service centres the camera on HOME at zoom 17; moving the device location
        // then moves the camera to the new longitude.
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        idle();
        assertEquals(HOME_LAT, map(main).getCameraPosition().target.latitude, 1e-6);
        assertEquals(17, map(main).getCameraPosition().zoom, 0);
        setDeviceLocation(21.0300, 105.8400);
        idle();
        assertEquals(105.8400, map(main).getCameraPosition().target.longitude, 1e-6);
    }
}

/*
 * Tests the staff home screen, MainStaffActivity. It covers the profile header, the waiting list
 * rvWait, the current booking in the drawer header, and the dialogs raised by pushes. The static
 * helpers read the screen, the server record and the wallet, so each assert compares what is shown
 * with backend state. The tests drive lifecycle changes through ActivityController (recreate, stop
 * and restart, destroy), which show that dialogs and location reports follow the screen's
 * visibility. Most steps change state over the API, then call deliverPushes and wait, because the
 * screen updates asynchronously.
 */
package vn.prireza.vnm.ui.staff;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.HashMap;

import javax.imageio.ImageIO;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.request.RateRequest;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.service.notify.LocationService;
import vn.prireza.vnm.ui.chat.ChatActivity;
import vn.prireza.vnm.ui.main.dialog_failed.FailStaffDialogFragment;
import vn.prireza.vnm.ui.main.dialog_reason.ReasonDialogFragment;
import vn.prireza.vnm.ui.staff.complete_rate.CompleteRateDialogFragment;
import vn.prireza.vnm.utils.APIUtils;
import vn.prireza.vnm.utils.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainStaffActivityTest extends StaffTestCase {
    /**
     * A device position distinct from HOME_LAT/HOME_LNG, so moving between them shows whether
     * reports reach the server.
     */
    static final double DA_NANG_LAT = 16.0544, DA_NANG_LNG = 108.2022;

    /**
     * Returns the first added fragment of the type, or null; isAdded skips fragments still listed
     * but no longer attached, so null means the dialog is not showing.
     */
    static <T extends Fragment> T dialog(MainStaffActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    static String dialogText(Fragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    static int waiting(MainStaffActivity home) {
        return home.rvWait.getAdapter().getItemCount();
    }

    /**
     * The expected balance label shows the wallet in thousands, e.g. 1,250,000 becomes 1250 before
     * formatting.
     */
    static String amount() {
        return "Số dư: " + AppUtils.formatNumber(wallet() / 1000);
    }

    /**
     * Read from the server's user record, so it changes only once a report has been sent.
     */
    static double latitude() {
        return backend.user(STAFF).get("latitude").getAsDouble();
    }

    @Test
    public void homeShowsProfileWaitingBookingsCurrentBookingAndCustomerCancellations() {
        // Six bookings: a past one set to 5, two left waiting, the current one set to 2, and one
        // cancelled by the customer. The waiting list therefore expects exactly 2 rows.
        staffSets(bookOn(-2, 9, 0), 5);
        bookOn(1, 9, 1);
        bookOn(2, 9, 0);
        int current = bookOn(1, 14, 0), cancelled = bookOn(3, 9, 0);
        staffSets(current, 2);
        cancelByCustomer(cancelled, "Bận việc");

        MainStaffActivity home = signInStaff().get();
        // The list, the header and the cancellation dialog load independently, so all three are
        // waited for together.
        waitFor(() -> waiting(home) == 2 && header(home, R.id.tv_id_book).equals(code(current))
                && dialog(home, FailStaffDialogFragment.class) != null);
        assertEquals("Nguyễn Thị Lan", home.tvNameStaff.getText().toString());
        assertEquals("Nguyễn Thị Lan", header(home, R.id.tv_name_user));
        assertEquals("NV0003", header(home, R.id.tv_staff_code));
        assertEquals(amount(), header(home, R.id.tv_amount_user));
        assertTrue(home.swStatus.isChecked());

        assertEquals("Hoàng Minh Anh", rowText(home.rvWait, 0, R.id.tv_id_user));
        assertEquals("Dịch vụ: Giúp việc theo giờ", rowText(home.rvWait, 0, R.id.tv_service));
        assertEquals("12 Lý Thái Tổ, Hoàn Kiếm", rowText(home.rvWait, 0, R.id.tv_address));
        assertEquals(slot(1, 9), rowText(home.rvWait, 0, R.id.tv_schedule_time));
        // Only the row booked with last argument 1 shows the renewal link.
        assertEquals(View.VISIBLE, row(home.rvWait, 0).findViewById(R.id.tv_renewal).getVisibility());
        assertEquals(slot(2, 9), rowText(home.rvWait, 1, R.id.tv_schedule_time));
        assertEquals(View.GONE, row(home.rvWait, 1).findViewById(R.id.tv_renewal).getVisibility());

        assertEquals(View.VISIBLE, headerView(home, R.id.ll_schedule).getVisibility());
        assertEquals(slot(1, 14), header(home, R.id.tv_schedule_time));
        assertEquals("Hoàng Minh Anh", header(home, R.id.tv_id_user));
        assertEquals("0911000001", header(home, R.id.tv_phone));
        assertEquals("Dịch vụ: Giúp việc theo giờ", header(home, R.id.tv_provider));
        assertEquals("Bắt đầu", header(home, R.id.tv_renewal));

        String message = dialogText(dialog(home, FailStaffDialogFragment.class), R.id.tv_message);
        // The cancellation made before sign-in is reported at startup, with the prefix and the
        // booking code.
        assertTrue(message, message.startsWith("Khách hàng đã hủy lịch hẹn:") && message.contains(code(cancelled)));
    }

    @Test
    public void aReusedWaitingRowShowsNoEarlierCustomersPhoto() throws Exception {
        // A real 40x30 JPEG is uploaded as the customer's avatar, so that customer's row loads a
        // photo instead of the placeholder.
        File photo = File.createTempFile("avatar", ".jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        dataManager().updateProfile(session(CUSTOMER), APIUtils.toMultipartBody("image", photo), new HashMap<>()).blockingGet();
        bookOn(1, 9, 0);
        // The second waiting booking belongs to customer 2, who has no photo.
        book(2, STAFF, 0);
        MainStaffActivity home = signInStaff().get();
        waitFor(() -> waiting(home) == 2);
        RecyclerView.ViewHolder first = home.rvWait.findViewHolderForAdapterPosition(0);
        ImageView avatar = first.itemView.findViewById(R.id.iv_avatar);
        assertEquals("Hoàng Minh Anh", ((TextView) first.itemView.findViewById(R.id.tv_id_user)).getText().toString());
        // Waits until the avatar drawable no longer comes from the placeholder resource.
        waitFor(() -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.ic_not_sex);

        // Rebinding the same holder to position 1 mimics recycling; the photo must fall back to
        // ic_not_sex instead of keeping the first customer's image.
        home.rvWait.getAdapter().bindViewHolder(first, 1);
        idle();
        assertEquals("Vũ Thu Mai", ((TextView) first.itemView.findViewById(R.id.tv_id_user)).getText().toString());
        assertEquals(R.drawable.ic_not_sex, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void onlineSwitchIsSentStoredAndHidesTheStaffFromCustomers() {
        MainStaffActivity home = signInStaff().get();
        assertTrue(home.swStatus.isChecked());
        // Switching off stores status 0 both locally and on the server and removes the staff from
        // the nearby search.
        home.swStatus.performClick();
        waitFor(() -> dataManager().findFirst(SignInData.class).getUser().getStatus() == 0);
        assertEquals(0, backend.user(STAFF).get("status").getAsInt());
        assertFalse(staffNear(HOME_LAT, HOME_LNG).contains(STAFF));

        // A new instance reads the stored status, so the switch starts unchecked.
        MainStaffActivity again = Robolectric.buildActivity(MainStaffActivity.class).setup().get();
        assertFalse(again.swStatus.isChecked());
        again.swStatus.performClick();
        waitFor(() -> dataManager().findFirst(SignInData.class).getUser().getStatus() == 1);
        assertEquals(1, backend.user(STAFF).get("status").getAsInt());
        assertTrue(staffNear(HOME_LAT, HOME_LNG).contains(STAFF));
    }

    @Test
    public void acceptAndDeclineWaitingBookings() {
        int first = bookOn(1, 9, 0), second = bookOn(2, 9, 0);
        MainStaffActivity home = signInStaff().get();
        waitFor(() -> waiting(home) == 2);

        // Accepting sets status 2 and moves the booking into the header.
        row(home.rvWait, 0).findViewById(R.id.tv_access).performClick();
        waitForToast("Đã nhận lịch hẹn");
        waitFor(() -> waiting(home) == 1 && header(home, R.id.tv_id_book).equals(code(first)));
        assertEquals(2, dataManager().getDetailBook(session(CUSTOMER), "" + first).blockingGet().getData().getStatus());

        // Declining the other booking sets status 1; the header keeps the accepted one.
        row(home.rvWait, 0).findViewById(R.id.tv_cancel).performClick();
        waitForToast("Đã từ chối lịch hẹn");
        waitFor(() -> waiting(home) == 0);
        assertEquals(1, dataManager().getDetailBook(session(CUSTOMER), "" + second).blockingGet().getData().getStatus());
        assertEquals(code(first), header(home, R.id.tv_id_book));
    }

    @Test
    public void startAndFinishMeetingFromTheDrawerRefreshTheWallet() {
        int id = bookOn(-1, 9, 0);
        staffSets(id, 2);
        MainStaffActivity home = signInStaff().get();
        waitFor(() -> header(home, R.id.tv_id_book).equals(code(id)));
        String before = header(home, R.id.tv_amount_user);
        assertEquals(amount(), before);

        // The header button starts the booking (status 3), then relabels to "Kết thúc".
        headerView(home, R.id.tv_renewal).performClick();
        waitForToast("Đã bắt đầu cuộc hẹn");
        waitFor(() -> header(home, R.id.tv_renewal).equals("Kết thúc"));
        assertEquals(3, status(id));

        headerView(home, R.id.tv_renewal).performClick();
        waitForToast("Đã kết thúc cuộc hẹn");
        assertEquals(5, status(id));
        // After finishing, the balance and the hidden schedule block update asynchronously, so
        // both are waited for.
        waitFor(() -> header(home, R.id.tv_amount_user).equals(amount())
                && headerView(home, R.id.ll_schedule).getVisibility() == View.GONE);
        assertNotEquals(before, header(home, R.id.tv_amount_user));
        drawer(home, R.id.nav_profile);
        // The profile screen shows the same wallet in thousands followed by " VNĐ".
        assertEquals(AppUtils.formatNumber(wallet() / 1000) + " VNĐ", text(next(home), R.id.tv_amount));
    }

    @Test
    public void finishingBeforeTheEndAsksForAReasonAndRefusesAnEmptyOne() {
        int id = bookOn(1, 9, 0);
        staffSets(id, 3);
        MainStaffActivity home = signInStaff().get();
        // The booking is on a later day and already started, so the header offers finishing before
        // its end.
        waitFor(() -> header(home, R.id.tv_renewal).equals("Kết thúc"));
        headerView(home, R.id.tv_renewal).performClick();
        waitFor(() -> dialog(home, ReasonDialogFragment.class) != null);
        ReasonDialogFragment reason = dialog(home, ReasonDialogFragment.class);
        assertEquals(3, status(id));

        // An empty reason is refused with a toast; the dialog stays added and the status stays 3.
        reason.getView().findViewById(R.id.tv_submit).performClick();
        assertEquals("Bạn phải nhập lý do!", ShadowToast.getTextOfLatestToast());
        // Lets any pending dismissal run before isAdded is checked.
        idle();
        assertTrue(reason.isAdded());
        assertEquals(3, status(id));

        ((EditText) reason.getView().findViewById(R.id.edt_content)).setText("Khách xin kết thúc sớm");
        reason.getView().findViewById(R.id.tv_submit).performClick();
        waitForToast("Đã kết thúc cuộc hẹn");
        assertEquals(5, status(id));
        assertEquals("Khách xin kết thúc sớm", booking(id).get("reason").getAsString());
        assertNull(dialog(home, ReasonDialogFragment.class));
    }

    @Test
    public void newBookingPushFillsTheWaitingListAndCancelledPushShowsTheFailDialog() {
        MainStaffActivity home = signInStaff().get();
        assertEquals(0, waiting(home));
        int id = bookOn(1, 9, 0);
        // The push for the new booking fills the empty waiting list.
        deliverPushes();
        waitFor(() -> waiting(home) == 1);
        assertEquals(slot(1, 9), rowText(home.rvWait, 0, R.id.tv_schedule_time));

        cancelByCustomer(id, "Bận việc");
        deliverPushes();
        // The cancellation push both opens the fail dialog and removes the row.
        waitFor(() -> dialog(home, FailStaffDialogFragment.class) != null && waiting(home) == 0);
        assertEquals("Hoàng Minh Anh đã huỷ lịch hẹn " + code(id) + ": Bận việc",
                dialogText(dialog(home, FailStaffDialogFragment.class), R.id.tv_message));
    }

    @Test
    public void ratedPushShowsStarsCommentAndTheStaffShare() {
        int id = bookOn(-1, 9, 0);
        staffSets(id, 5);
        MainStaffActivity home = signInStaff().get();
        // The customer rates the finished booking over the API; the push opens the rating dialog.
        dataManager().rateBook(session(CUSTOMER), new RateRequest(4, id, "Rất chu đáo")).blockingGet();
        deliverPushes();
        waitFor(() -> dialog(home, CompleteRateDialogFragment.class) != null);
        CompleteRateDialogFragment rate = dialog(home, CompleteRateDialogFragment.class);
        assertEquals(4f, ((RatingBar) rate.getView().findViewById(R.id.rb_staff)).getRating(), 0);
        assertEquals("Rất chu đáo", dialogText(rate, R.id.edt_content));
        // Expects the staff share for this booking to be shown as "100 VNĐ".
        assertEquals("100 VNĐ", dialogText(rate, R.id.tv_total_price));
        rate.getView().findViewById(R.id.tv_submit).performClick();
        idle();
        assertNull(dialog(home, CompleteRateDialogFragment.class));
    }

    @Test
    public void theRatingDialogStaysWithItsTotalWhenTheScreenIsRecreated() {
        int id = bookOn(-1, 9, 0);
        staffSets(id, 5);
        ActivityController<MainStaffActivity> home = signInStaff();
        dataManager().rateBook(session(CUSTOMER), new RateRequest(4, id, "Rất chu đáo")).blockingGet();
        deliverPushes();
        waitFor(() -> dialog(home.get(), CompleteRateDialogFragment.class) != null);
        // After recreation the fragment manager restores the dialog, and its comment and total
        // must survive.
        home.recreate();
        idle();
        CompleteRateDialogFragment rate = dialog(home.get(), CompleteRateDialogFragment.class);
        assertEquals("Rất chu đáo", dialogText(rate, R.id.edt_content));
        assertEquals("100 VNĐ", dialogText(rate, R.id.tv_total_price));
    }

    @Test
    public void aRatingThatArrivesWhileTheScreenIsHiddenShowsWhenItReturns() {
        int id = bookOn(-1, 9, 0);
        staffSets(id, 5);
        ActivityController<MainStaffActivity> home = signInStaff();
        // Lets startup work settle before the screen is stopped.
        pause(200);
        home.pause().stop();
        dataManager().rateBook(session(CUSTOMER), new RateRequest(5, id, "Tốt")).blockingGet();
        deliverPushes();
        // A push that arrives while the screen is stopped opens no dialog then; it shows after
        // restart and resume.
        assertNull(dialog(home.get(), CompleteRateDialogFragment.class));
        home.restart().resume();
        pause(200);
        assertEquals("Tốt", dialogText(dialog(home.get(), CompleteRateDialogFragment.class), R.id.edt_content));
    }

    @Test
    public void positionReachesTheServerWhileTheScreenIsVisible() {
        ActivityController<MainStaffActivity> home = signInStaff();
        // The first report sends the home position.
        waitFor(() -> latitude() == HOME_LAT);
        setDeviceLocation(DA_NANG_LAT, DA_NANG_LNG);
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        service.onStartCommand(new Intent(), 0, 1);
        // 183,000 ms of waiting lets the service's periodic report run with the new position.
        pause(3 * 60 * 1000 + 3000);
        waitFor(() -> latitude() == DA_NANG_LAT);
        assertTrue(staffNear(DA_NANG_LAT, DA_NANG_LNG).contains(STAFF));
        assertFalse(staffNear(HOME_LAT, HOME_LNG).contains(STAFF));

        home.pause().stop();
        setDeviceLocation(HOME_LAT, HOME_LNG);
        // With the screen stopped, four minutes pass and the server keeps the old position, so
        // reports run only while the screen is visible.
        pause(4 * 60 * 1000);
        settle();
        assertEquals(DA_NANG_LAT, latitude(), 0);
        home.restart().resume();
        // After resume, the home position is reported again within about a second.
        pause(1100);
        waitFor(() -> latitude() == HOME_LAT);
        assertTrue(staffNear(HOME_LAT, HOME_LNG).contains(STAFF));
    }

    @Test
    public void aClosedHomeScreenLeavesNoLocationPollQueued() {
        signInStaff().pause().stop().destroy();
        pause(5000);
        // Duration.ZERO means nothing is left scheduled on the main looper after the screen is
        // destroyed.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void chatFromTheDrawerOpensTheBookingsChatAndItsBadgeCountsTheCustomersUnreadMessages() {
        int id = bookOn(1, 9, 0);
        staffSets(id, 2);
        MainStaffActivity home = signInStaff().get();
        waitFor(() -> header(home, R.id.tv_id_book).equals(code(id)));
        assertEquals(View.GONE, headerView(home, R.id.tv_count_mes).getVisibility());
        say(id, CUSTOMER, "Chị đến chưa?");
        say(id, CUSTOMER, "Cửa mở sẵn nhé");
        // Two customer messages and one from the staff; the badge counts only the customer's, so
        // it shows 2.
        say(id, STAFF, "Em đang tới");
        deliverPushes();
        waitFor(() -> headerView(home, R.id.tv_count_mes).getVisibility() == View.VISIBLE);
        assertEquals("2", header(home, R.id.tv_count_mes));

        headerView(home, R.id.iv_chat).performClick();
        // Tapping the chat icon clears the badge before the chat opens.
        assertEquals(View.GONE, headerView(home, R.id.tv_count_mes).getVisibility());
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(id, chat.getIntExtra("KEY_BOOK_ID", 0));
        assertEquals(STAFF, chat.getIntExtra("KEY_USER_ID", 0));
        assertEquals(code(id), chat.getStringExtra("KEY_CODE_BOOK"));
        RecyclerView messages = launch(ChatActivity.class, chat).findViewById(R.id.rcv_chat);
        // The chat screen loads all three messages, including the staff's own.
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aRefusedCallShowsTheServerMessage() {
        int id = bookOn(1, 9, 0);
        MainStaffActivity home = signInStaff().get();
        waitFor(() -> waiting(home) == 1);
        // The customer cancels after the list has loaded, so the row tapped next is stale.
        cancelByCustomer(id, "Đổi ý");
        row(home.rvWait, 0).findViewById(R.id.tv_access).performClick();
        waitForToast("Lịch hẹn không thể cập nhật");
        // The refused accept leaves the status at 1.
        assertEquals(1, status(id));
    }
}

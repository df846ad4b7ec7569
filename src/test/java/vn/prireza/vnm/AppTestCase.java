/*
 * Shared base for the app's Robolectric tests. Every helper runs on the test thread and moves the
 * app forward by idling Robolectric's main looper. Network replies arrive on background threads,
 * so waitFor polls. Screens are started through launch, next and recreate, which record each
 * ActivityController so an activity can later be rebuilt, and signIn chains these through the real
 * sign-in screens. Server-side state is created directly through the app's DataManager with tokens
 * the backend issues, and deliverPushes feeds the recorded pushes back to NotifyService.
 */
package vn.prireza.vnm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.BookRequest;
import vn.prireza.vnm.data.network.model.request.Data;
import vn.prireza.vnm.data.network.model.request.Notification;
import vn.prireza.vnm.data.network.model.request.NotificationRequest;
import vn.prireza.vnm.data.network.model.request.OrderBookRequest;
import vn.prireza.vnm.data.network.model.request.StartMeetingRequest;
import vn.prireza.vnm.service.notify.NotifyService;
import vn.prireza.vnm.ui.adapter.BaseRecyclerViewWithFooterAdapter;
import vn.prireza.vnm.ui.splash.SplashActivity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh backend stand-in per test class; the stores are
 * emptied before each test. The helpers drive the app's own screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public abstract class AppTestCase {

    /** Where the device is: the seeded staff work near here. */
    protected static final double HOME_LAT = 21.0285, HOME_LNG = 105.8542;

    /**
     * One server per test class, started before its first test and stopped after its last, so
     * every test in the class talks to the same instance.
     */
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Location is granted at install (target SDK 22); topics of earlier classes' bookings (same ids) are left. */
    @Before
    public void clearStores() {
        // Robolectric gives each test a new application, so the grants are made again every time.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Walks a copy of the subscribed topics so that unsubscribing does not alter the
        // collection being iterated.
        for (String topic : new ArrayList<>(FirebaseMessaging.getInstance().getSubscribedTopics())) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
        dataManager().clear();
        // Drops controllers left by earlier tests, so recreate only finds screens of this test.
        controllers.clear();
        // Writing null deletes every conversation, so message rows and unread counts start from
        // nothing.
        FirebaseDatabase.getInstance().getReference("conversations").setValue(null);
        HostGeocoder.clear();
        // One place at the device's own coordinates, so both name lookups and reverse lookups of
        // the device position resolve to it.
        HostGeocoder.add("1 Tràng Tiền, Hoàn Kiếm, Hà Nội", HOME_LAT, HOME_LNG);
        setDeviceLocation(HOME_LAT, HOME_LNG);
    }

    /** Calls still in flight come back to this test's screens, not to the next test's. */
    @After
    public void letCallsReturn() {
        settle();
    }

    /** Lets the calls in flight come back (the stand-in answers in a few milliseconds). */
    protected static void settle() {
        // waitFor keeps idling until 300 ms of wall time have passed; that is well inside its 10 s
        // limit, so this never fails.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static DataManager dataManager() {
        // The DataManager that the running app's component gives its screens, so state set here is
        // what the screens read.
        return ((MvpApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    /** Runs the main looper until the condition holds, while network calls finish on their threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall time at most. Each round idles first, so replies already posted to
        // the main thread are handled before the check. It then sleeps 10 ms so background threads
        // can progress. A timeout fails the test with an AssertionError.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void idle() {
        // Runs only the main-looper tasks due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock pass a double-click window and any delayed posts. */
    protected static void pause(long millis) {
        // Unlike idle, moves the looper clock forward and runs tasks as they come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Maps each live activity to the controller that built it, so recreate can work from the
     * activity alone.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), activity);
        // setup() drives the activity through create, start and resume until it is visible.
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Destroys the screen and builds it again from its saved state, as the system does on rotation. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T activity) {
        // The activity must have come from launch, next or recreate, or there is no controller to
        // remove. The new instance takes the old key, and the old activity remains only as a
        // destroyed object.
        ActivityController<?> controller = controllers.remove(activity).recreate();
        controllers.put(controller.get(), controller);
        idle();
        return (T) controller.get();
    }

    /** Waits for the activity to start another one, and starts it. */
    protected static Activity next(Activity from) {
        // peekNext leaves the intent in place and getNext then consumes it, so a later call on the
        // same activity waits for a further start.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The started intent is passed on unchanged, so its extras reach the new screen.
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static void click(Activity activity, int id) {
        // Moves the clock 1100 ms first, so back-to-back clicks from a test each fall outside the
        // double-click window; idle then runs what the click posted.
        pause(1100);
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the digits on the PIN screen's keypad; 0 is the key below the grid. */
    protected static void typePin(Activity pincode, String pin) {
        RecyclerView keypad = pincode.findViewById(R.id.rv_keyboard);
        for (char digit : pin.toCharArray()) {
            pause(1100);
            if (digit == '0') {
                ((View) pincode.findViewById(R.id.iv_delete).getParent()).findViewById(R.id.tv_number).performClick();
            } else {
                // Digits 1 to 9 sit at adapter positions 0 to 8, so '4' taps position 3. The 0 key
                // sits beside the delete key and is found through that key's parent.
                keypad.findViewHolderForAdapterPosition(digit - '1').itemView.performClick();
            }
            idle();
        }
    }

    /** Cold start → user type → phone → PIN, as a user signs in; returns the screen that opens. */
    protected static Activity signIn(String phone, String pin, boolean staff) {
        // Each step waits, through next, for the screen that the previous tap starts.
        Activity selectUser = next(launch(SplashActivity.class, new Intent()));
        click(selectUser, staff ? R.id.btn_staff : R.id.btn_customer);
        Activity login = next(selectUser);
        type(login, R.id.edt_phone, phone);
        click(login, R.id.ll_login_phone);
        Activity pincode = next(login);
        typePin(pincode, pin);
        // When the PIN screen's label reads the act_crate_pincode text, the label itself is tapped
        // before the following screen is awaited.
        if (text(pincode, R.id.tv_login_pincode).equals(pincode.getString(R.string.act_crate_pincode))) {
            click(pincode, R.id.tv_login_pincode);
        }
        return next(pincode);
    }

    protected static void setDeviceLocation(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // A current timestamp keeps the fix from looking stale, and both providers are enabled
        // before the fix is sent to registered listeners.
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    /**
     * Hands the pushes the backend has sent to this device (its push token or a topic it follows)
     * to NotifyService, as the host does.
     */
    protected static void deliverPushes() {
        // The device's push token; a push that is not sent to a topic must carry it to be
        // delivered.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        NotifyService service = Robolectric.buildService(NotifyService.class).create().get();
        for (JsonObject push : backend.takePushes()) {
            String to = push.get("to").getAsString();
            // A topic push counts only when the device follows that topic: "/topics/12" is
            // delivered only while subscribed to "12". Any other push must name this device's
            // token.
            boolean toTopic = to.startsWith("/topics/")
                    && FirebaseMessaging.getInstance().getSubscribedTopics().contains(to.substring("/topics/".length()));
            if (!toTopic && !token.equals(to)) {
                continue;
            }
            Map<String, String> data = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : push.getAsJsonObject("data").entrySet()) {
                data.put(entry.getKey(), entry.getValue().getAsString());
            }
            JsonObject notification = push.getAsJsonObject("notification");
            // A push without a notification block is handed over as data only, with a null title
            // and body.
            service.onMessageReceived(new RemoteMessage(data,
                    notification == null ? null : notification.get("title").getAsString(),
                    notification == null ? null : notification.get("body").getAsString()));
        }
        // Runs what the service posted to the main thread before the test checks the screens.
        idle();
    }

    /**
     * Books the staff member for the customer through their own sessions, as their devices would, and has the
     * staff take it to status 0 (waiting), 2 (accepted), 3 (started) or 5 (finished early); returns its id.
     */
    protected static int book(int customerId, int staffId, int status) {
        // Defaults to service 1 at the address that clearStores registers as the device's home
        // place.
        return book(customerId, staffId, status, 1, "1 Tràng Tiền, Hoàn Kiếm, Hà Nội");
    }

    protected static int book(int customerId, int staffId, int status, int serviceId, String address) {
        // Each call runs under the session of the user it is made for, through Bearer tokens the
        // backend issues.
        String customer = "Bearer " + backend.issueToken(customerId), staff = "Bearer " + backend.issueToken(staffId);
        // The booking's id is read from the first item of the reply's data list.
        int id = dataManager().bookStaff(customer, new BookRequest("2031-3-10 11:0", "2031-3-10 9:0", address,
                serviceId, Collections.singletonList("" + staffId), 100 + customerId, 0)).blockingGet().getData().get(0).getId();
        // The steps are cumulative, and blockingGet keeps them in order: status 3 accepts and then
        // starts, while 1 acts as 0 and 4 acts as 3.
        if (status >= 2) dataManager().updateOrderBook(staff, "" + id, new OrderBookRequest("2")).blockingGet();
        if (status >= 3) dataManager().startMeeting(staff, new StartMeetingRequest(id)).blockingGet();
        if (status >= 5) dataManager().finishMeeting(staff, new StartMeetingRequest(id, "Xong sớm")).blockingGet();
        return id;
    }

    /** Sends a chat message of the booking as the user's own device does: the message, then its push to the booking's topic. */
    protected static void say(int bookId, int userId, String text) {
        Map<String, Object> message = new HashMap<>();
        message.put("fromID", "" + userId);
        message.put("content", text);
        // Seconds since the epoch, not milliseconds.
        message.put("timestamp", System.currentTimeMillis() / 1000);
        message.put("read", false);
        // push() stores the message under a newly generated key inside the booking's conversation.
        FirebaseDatabase.getInstance().getReference("conversations").child("" + bookId).push().setValue(message);
        NotificationRequest push = new NotificationRequest();
        push.setTo("/topics/" + bookId);
        // Booking ids are zero-padded to six digits, so 42 becomes BK000042.
        push.setNotification(new Notification(text, "Bạn có tin nhắn mới từ cuộc hẹn " + String.format("BK%06d", bookId)));
        push.setData(new Data("" + bookId));
        // blockingGet returns only after the backend has answered, so the push can be checked
        // straight away.
        dataManager().senNoti("key=<FCM_SERVER_KEY>", push).blockingGet();
    }

    /** Picks an item of the screen's navigation drawer. */
    protected static void drawer(Activity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** Scrolls the screen's list to the top, drags it down and lets go, as a user pulls to refresh. */
    protected static void pullToRefresh(Activity activity) {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_layout);
        // Lists are scrolled to the top first, because the layout starts a refresh only when its
        // child cannot scroll further up.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof RecyclerView) ((RecyclerView) swipe.getChildAt(i)).scrollToPosition(0);
        }
        pause(50);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Down at y 10, a move to 60, a long move to 600 past the trigger distance, then release,
        // all at x 100 and 10 ms apart.
        float[] ys = {10, 60, 600, 600};
        for (int i = 0; i < actions.length; i++) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 100, ys[i], 0));
        // The spinner's animation tells the listener when drawing ends it; nothing draws here, so it is told as then.
        if (swipe.isRefreshing()) {
            try {
                // The private listener field is read by reflection and the listener is called
                // directly.
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    /** Scrolls a paged list to its last row, again as pages come, until an empty page has ended it. */
    protected static void scrollToEnd(RecyclerView list) {
        waitFor(() -> {
            // Each round jumps to the current last row and allows 200 ms of looper time for
            // another page to arrive. waitFor's 10 s limit fails the test if isLastPage never
            // becomes true.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            pause(200);
            return ((BaseRecyclerViewWithFooterAdapter<?, ?>) list.getAdapter()).isLastPage();
        });
    }
}

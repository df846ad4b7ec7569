/*
 * Runs the staff home screen. It shows a drawer header with the staff profile, wallet amount and
 * current scheduled booking, a pull-to-refresh list of waiting bookings the staff can accept or
 * cancel, and an online/offline switch. The injected presenter sends data back through
 * MainStaffMvpView callbacks after requests such as getBooking, schedule and findUser, which the
 * activity issues in setUp, in onResume and after each action. A LocalBroadcastManager receiver
 * takes location fixes, booking status pushes and chat events; a status push either shows its
 * dialog at once or parks it in mValueDialog for onResume. A Handler loop reports the latest
 * coordinates, and setUp must inject dependencies before any presenter call.
 */
package vn.prireza.vnm.ui.staff;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.messaging.FirebaseMessaging;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.response.BaseResponse;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.data.network.model.response.RateTing;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.service.notify.LocationService;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.ui.chat.ChatActivity;
import vn.prireza.vnm.ui.history_book.HistoryBookActivity;
import vn.prireza.vnm.ui.interfaces.IOnAccessBookListener;
import vn.prireza.vnm.ui.main.dialog_failed.FailStaffDialogFragment;
import vn.prireza.vnm.ui.main.dialog_reason.ReasonDialogFragment;
import vn.prireza.vnm.ui.main.dialog_report.ReportDialogFragment;
import vn.prireza.vnm.ui.notification.NotificationActivity;
import vn.prireza.vnm.ui.profile.ProfileActivity;
import vn.prireza.vnm.ui.schedulestaff.ScheduleActivity;
import vn.prireza.vnm.ui.select_user.SelectUserActivity;
import vn.prireza.vnm.ui.staff.complete_rate.CompleteRateDialogFragment;
import vn.prireza.vnm.ui.transaction.TransactionActivity;
import vn.prireza.vnm.utils.AppUtils;
import vn.prireza.vnm.utils.GsonUtils;
import vn.prireza.vnm.utils.SetupRvUtils;

public class MainStaffActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        MainStaffMvpView {
    private static final String TAG = "MainStaffActivity";
    /**
     * True between onResume and onStop. Broadcast handlers and the location loop read it to decide
     * whether a dialog may be shown and whether to report location. It is cleared in onStop, not
     * onPause, so it stays true while the screen is paused but still started.
     */
    private boolean activityVisible;

    public boolean isActivityVisible() {
        return activityVisible;
    }

    public void activityResumed() {
        activityVisible = true;
    }

    public void activityPaused() {
        activityVisible = false;
    }

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name_staff)
    TextView tvNameStaff;
    @BindView(R.id.sw_status)
    SwitchCompat swStatus;
    @BindView(R.id.rv_wait)
    RecyclerView rvWait;
    @BindView(R.id.rlt_navigation)
    RelativeLayout rltNavigation;
    /**
     * Holds the waiting bookings. refreshBook empties it and waitBooking refills it, and its items
     * supply the ids for accept and cancel.
     */
    private ScheduleWaitAdapter mScheduleWaitAdapter;
    private ImageView iv_avatar;
    private RelativeLayout iv_chat;
    private TextView tv_amount_user;
    private TextView tv_schedule_time;
    private TextView tv_id_book;
    private TextView tv_id_user;
    private TextView tv_phone;
    private TextView tv_address;
    private TextView tv_provider;
    private TextView tv_renewal;
    private View tv_edit;

    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;
    /**
     * Last coordinates from getLocation or the mBroadcastSendInfo broadcast. The reporting loop
     * treats a latitude of exactly 0 as no fix yet, which matches the default the broadcast extras
     * fall back to.
     */
    double latitude;
    double longitude;
    /**
     * Badge counter for status pushes. Each mBroadcastSendStatus broadcast adds one, and tapping
     * the notification entry resets it to 0.
     */
    private int count;
    private TextView tvNumberNotification;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    /**
     * The last built rate and fail dialogs are kept so onResume can show one that arrived while
     * the screen was hidden.
     */
    private CompleteRateDialogFragment rateDialogFragment;
    private FailStaffDialogFragment failDialogFragment;
    /**
     * Code of a pending dialog: the last status pushed, cleared to 0 once a dialog is shown.
     * onResume acts only on 1 (fail dialog) and 10 (rate dialog) and clears any other value.
     */
    private int mValueDialog = 0;
    private ReportDialogFragment reportDialogFragment;
    private TextView tv_schedule_title;
    private TextView tv_staff_code;
    private LinearLayout ll_schedule;
    /**
     * Id of the first booking in the latest schedule result, 0 until one arrives. It is used for
     * the message-count request and for finishing a meeting with a reason. An empty schedule
     * result leaves the previous id in place.
     */
    private int mIdBook = 0;
    /**
     * First schedule booking, kept so onResume can subscribe to its id as a messaging topic again.
     */
    private Booking.Data mData;
    private TextView tv_count_mes;
    /**
     * Id of the signed-in user from getProfileSuccess, passed to the chat screen.
     */
    private int userID;
    private int mCountMess = 0;
    private TextView tv_name_user;

    /**
     * Divisor applied to the wallet amount and passed to the rate dialog. It stays 1 until
     * getRatioSuccess supplies a value. For example, an amount of 50000 with ratio 1000 shows as
     * 50.
     */
    private int ratio = 1;
    /**
     * A single handler runs the location loop so that onDestroy can remove all its posted
     * runnables in one call.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onStop() {
        super.onStop();
        // Marks the screen hidden, so later pushes store their dialog instead of showing it.
        activityPaused();
    }

    @Inject
    DataManager mDataManager;

    @Inject
    MainStaffMvpPresenter<MainStaffMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_staff);
        // Starts the location service, whose broadcasts feed latitude and longitude; onDestroy
        // stops it.
        startService(new Intent(this, LocationService.class));
        navView.setNavigationItemSelectedListener(this);
        AppUtils.setImageColor(this, ivNavigation);
        View headerView = navView.getHeaderView(0);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // mBroadcastSendInfo carries a fix. Missing extras fall back to 0, which the
                // reporting loop treats as unknown.
                if (intent.getAction().equals("mBroadcastSendInfo")) {
                    latitude = intent.getDoubleExtra("MY_LOCATION_LAT", 0);
                    longitude = intent.getDoubleExtra("MY_LOCATION_LON", 0);
                } else if (intent.getAction().equals("mBroadcastSendStatus")) {
                    // Integer.parseInt throws NumberFormatException if STATUS_BOOK is absent or
                    // not numeric.
                    int action = Integer.parseInt(intent.getStringExtra("STATUS_BOOK"));
                    // Every status push adds to the badge, whatever its code.
                    count = count + 1;
                    tvNumberNotification.setText(String.valueOf(count));
                    // Recorded first so that, if the screen is hidden, onResume can show the
                    // matching dialog. Cases that show a dialog at once reset it to 0.
                    mValueDialog = action;
                    // Booking status codes pushed by the notification service
                    switch (action) {
                        // Code 0 only reloads the waiting list. Code 1 also reloads the schedule
                        // and builds a fail dialog from the pushed message. Code 4 does nothing,
                        // and code 5 reloads only the schedule.
                        case 0:
                            refreshBook();
                            break;
                        case 1:
                            refreshBook();
                            mPresenter.schedule();
                            failDialogFragment = FailStaffDialogFragment
                                    .newInstance(intent.getStringExtra("mess"));
                            // When the screen is hidden, the dialog stays in failDialogFragment
                            // and mValueDialog stays 1 for onResume.
                            if (isActivityVisible()) {
                                mValueDialog = 0;
                                failDialogFragment.show(getSupportFragmentManager(), null);
                            }
                            break;
                        case 4:
                            break;
                        case 5:
                            mPresenter.schedule();
                            break;
                        case 10:
                            // Code 10 parses the DATA_NOTIFY extra as JSON into a RateTing and
                            // builds the rate dialog with the current ratio.
                            RateTing rateTing = GsonUtils.getInstance()
                                    .fromJson(intent.getStringExtra("DATA_NOTIFY"), RateTing.class);
                            rateDialogFragment = CompleteRateDialogFragment
                                    .newInstance(rateTing, ratio);
                            if (isActivityVisible()) {
                                // A null parse result skips showing the dialog here.
                                if (rateTing != null) {
                                    mValueDialog = 0;
                                    rateDialogFragment.show(getSupportFragmentManager(), null);
                                }
                            }
                            break;
                        default:
                            // Any other code reloads the schedule after a 500 ms delay on a new
                            // Handler.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mPresenter.schedule();
                                }
                            }, 500);
                            break;
                    }
                } else if (intent.getAction().equals("mBroadcastChat")) {
                    // mBroadcastChat refreshes the unread-message badge for the current scheduled
                    // booking.
                    mPresenter.getNumberMess(mIdBook);
                }
            }
        };
        headerView.findViewById(R.id.rlt_notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening notifications clears both the badge counter and its text.
                count = 0;
                tvNumberNotification.setText("");
                startActivity(new Intent(MainStaffActivity.this, NotificationActivity.class));
            }
        });
        iv_avatar = (ImageView) headerView.findViewById(R.id.iv_avatar);
        iv_chat = (RelativeLayout) headerView.findViewById(R.id.iv_chat);
        tv_name_user = (TextView) headerView.findViewById(R.id.tv_name_user);
        tv_staff_code = (TextView) headerView.findViewById(R.id.tv_staff_code);
        tv_amount_user = (TextView) headerView.findViewById(R.id.tv_amount_user);
        tv_schedule_time = (TextView) headerView.findViewById(R.id.tv_schedule_time);
        tv_id_book = (TextView) headerView.findViewById(R.id.tv_id_book);
        tv_id_user = (TextView) headerView.findViewById(R.id.tv_id_user);
        tv_phone = (TextView) headerView.findViewById(R.id.tv_phone);
        tv_address = (TextView) headerView.findViewById(R.id.tv_address);
        tv_provider = (TextView) headerView.findViewById(R.id.tv_provider);
        tv_renewal = (TextView) headerView.findViewById(R.id.tv_renewal);
        tv_edit = headerView.findViewById(R.id.tv_edit);
        ll_schedule = (LinearLayout) headerView.findViewById(R.id.ll_schedule);
        tv_schedule_title = (TextView) headerView.findViewById(R.id.tv_schedule_title);
        tv_count_mes = (TextView) headerView.findViewById(R.id.tv_count_mes);
        // The message badge starts hidden until getNumberMessSuccess reports a nonzero count.
        tv_count_mes.setVisibility(View.GONE);
        tvNumberNotification = (TextView) headerView.findViewById(R.id.tv_number_notification);
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("mBroadcastSendStatus");
        mIntentFilter.addAction("mBroadcastSendInfo");
        mIntentFilter.addAction("mBroadcastChat");
        // Registered before setUp and unregistered in onDestroy; only the three actions above
        // reach mReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, mIntentFilter);
        // setUp performs injection, so mPresenter is null until this call returns.
        setUp();
        // Poll every second until a location is known, then report it every three minutes
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The first run is 3 s after onCreate. While the screen is hidden or latitude is
                // 0, the loop rechecks every 1000 ms without reporting; otherwise it reports and
                // waits 180000 ms.
                if (!isActivityVisible() || latitude == 0) {
                    handler.postDelayed(this, 1000);
                } else {
                    mPresenter.updateLocation(latitude, longitude);
                    handler.postDelayed(this, 1000 * 60 * 3);
                }
            }
        };
        handler.postDelayed(runnable, 1000 * 3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume; calling startService on a service that is already running only
        // delivers another start command.
        startService(new Intent(this, LocationService.class));
        activityResumed();
        // Reloads profile, schedule and waiting list each time the screen returns, so changes made
        // in other screens appear here.
        if (mPresenter != null) {
            mPresenter.getProfile();
            mPresenter.schedule();
            refreshBook();
        }
        // Resubscribes to the current booking's topic, undoing the unsubscribe done when the chat
        // screen was opened.
        if (mData != null) {
            FirebaseMessaging.getInstance().subscribeToTopic("" + mData.getId());
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a 100 ms delay, shows whichever dialog the last status push left pending,
                // 10 for the rate dialog and 1 for the fail dialog, and clears mValueDialog in
                // every case.
                if (isActivityVisible() && mValueDialog == 10) {
                    if (rateDialogFragment != null) {
                        rateDialogFragment.show(getSupportFragmentManager(), null);
                    }
                } else if (isActivityVisible() && mValueDialog == 1) {
                    if (failDialogFragment != null) {
                        failDialogFragment.show(getSupportFragmentManager(), null);
                    }
                }
                mValueDialog = 0;
            }
        }, 100);
    }

    @Override
    protected void setUp() {
        // Injection must come before onAttach and before every presenter call below.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        // Initial load of the waiting list, the signed-in user, the current schedule and the
        // cancelled bookings. Each answer comes back through the matching view callback.
        mPresenter.getBooking();
        mPresenter.findUser();
        mPresenter.schedule();
        mPresenter.checkBookFail();
        // Seeds the coordinates from last known locations before the service sends fresh ones.
        getLocation();
        SetupRvUtils.setupLinearLayoutRecyclerView(this, rvWait);
        mScheduleWaitAdapter = new ScheduleWaitAdapter(new ArrayList<Booking.Data>(),
                new IOnAccessBookListener() {
                    @Override
                    public void access(int position, View view) {
                        // The first argument is 2 to accept and 1 to cancel; activeOrCancelSuccess
                        // then reloads both lists.
                        mPresenter.activeOrCancelBook(2, mScheduleWaitAdapter.getItem(position).getId());
                    }

                    @Override
                    public void cancel(int position, View view) {
                        mPresenter.activeOrCancelBook(1, mScheduleWaitAdapter.getItem(position).getId());
                    }
                });
        rvWait.setAdapter(mScheduleWaitAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshBook();
            }
        });
    }

    private void getLocation() {
        LocationManager locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        // Without either location permission it returns silently, and the coordinates keep their
        // previous values.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location locationNetWork = locationManager
                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location locationGPS = locationManager
                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location locationPassive = locationManager
                .getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        // Providers are tried in the order network, GPS, passive. The first non-null last-known
        // fix sets the coordinates and is sent to the presenter at once.
        if (locationNetWork != null) {
            latitude = locationNetWork.getLatitude();
            longitude = locationNetWork.getLongitude();
            Log.d(TAG, "Your current location is" + "\n" + "Lattitude = "
                    + latitude + "\n" + "Longitude = " + longitude);
            mPresenter.updateLocation(latitude, longitude);
        } else if (locationGPS != null) {
            latitude = locationGPS.getLatitude();
            longitude = locationGPS.getLongitude();
            Log.d(TAG, "Your current location is" + "\n" + "Lattitude = "
                    + latitude + "\n" + "Longitude = " + longitude);
            mPresenter.updateLocation(latitude, longitude);
        } else if (locationPassive != null) {
            latitude = locationPassive.getLatitude();
            longitude = locationPassive.getLongitude();
            Log.d(TAG, "Your current location is" + "\n" + "Lattitude = "
                    + latitude + "\n" + "Longitude = " + longitude);
            mPresenter.updateLocation(latitude, longitude);
        } else {
            // No provider has a cached fix, so only a toast is shown and the coordinates stay
            // unchanged. The loop then keeps waiting for a service broadcast.
            Toast.makeText(this, "Unble to Trace your location",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void refreshBook() {
        // Clearing first leaves the list empty until waitBooking delivers the new result.
        mScheduleWaitAdapter.setDataSet(new ArrayList<Booking.Data>());
        mPresenter.getBooking();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (id == R.id.nav_history_booking) {
            startActivity(new Intent(this, HistoryBookActivity.class));
        } else if (id == R.id.nav_schedule_booking) {
            startActivity(new Intent(this, ScheduleActivity.class));
        } else if (id == R.id.nav_payment) {
            startActivity(new Intent(this, TransactionActivity.class));
        } else if (id == R.id.nav_logout) {
            // Logout happens only after confirmation in alertDialog.
            alertDialog();
        }

        // The drawer closes for every item, and returning true marks the item as handled.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    public void alertDialog() {
        // The negative button only dismisses the dialog; the positive button asks the presenter to
        // log out.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getString(R.string.app_name));
        alertDialog.setMessage(getString(R.string.str_content_alert));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Hủy",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.logout();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does the activity
        // handle back normally.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Reverses onCreate: stops the location service, detaches the receiver and drops every
        // pending location-loop runnable so the loop stops calling the presenter.
        stopService(new Intent(this, LocationService.class));
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.iv_avatar, R.id.rlt_navigation, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Avatar taps are bound but do nothing.
            case R.id.iv_avatar:
                break;
            case R.id.rlt_navigation:
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.tv_edit:
                // getScheduleSuccess hides tv_edit once a booking is scheduled, so this branch is
                // reached only without a shown schedule.
                AppUtils.openLink(getApplicationContext());
                break;
        }
    }

    @Override
    public void openLoginActivity() {
        startActivity(new Intent(this, SelectUserActivity.class));
        // finish removes this screen, so back does not return to it after logout.
        finish();
    }

    @Override
    public void findUserSuccess(SignInData data) {
        if (data != null) {
            final SignInUser user = data.getUser();
            // The checked state is set before the listener is attached, so on the first call
            // loading the status does not send an update back.
            swStatus.setChecked(data.getUser().getStatus() != 0 ? true : false);
            swStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mPresenter.updateStatus(isChecked);
                }
            });
            // Reuses the profile rendering for the user inside the sign-in data.
            getProfileSuccess(user);
        }
    }

    @Override
    public void waitBooking(List<Booking.Data> dataList) {
        // Stops the swipe spinner if this load came from a pull-to-refresh.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        mScheduleWaitAdapter.setDataSet(dataList);
    }

    @Override
    public void activeOrCancelSuccess(String mess) {
        // After accepting or cancelling, both the waiting list and the schedule are reloaded.
        refreshBook();
        Toast.makeText(this, mess, Toast.LENGTH_SHORT).show();
        mPresenter.schedule();
    }

    @Override
    public void getScheduleSuccess(List<Booking.Data> dataList) {
        // Only the first booking in the result is shown; an empty list hides the schedule block.
        if (!dataList.isEmpty()) {
            mIdBook = dataList.get(0).getId();
            ll_schedule.setVisibility(View.VISIBLE);
            tv_schedule_title.setVisibility(View.VISIBLE);
            mData = dataList.get(0);
            // Subscribes to a messaging topic named after the booking id.
            FirebaseMessaging.getInstance().subscribeToTopic("" + mData.getId());
            final Booking.Data item = dataList.get(0);
            // Real start and end times are shown once a real start time is set; otherwise the
            // planned times are shown.
            if (item.getStart_time_real() != null
                    && !item.getStart_time_real().isEmpty())
                tv_schedule_time.setText(item.getStart_time_real() + " - " + item.getEnd_time_real());
            else
                tv_schedule_time.setText(item.getStart_time() + " - " + item.getEnd_time());
            tv_id_book.setText(item.getCode_book());
            tv_id_user.setText(item.getWallet().getUser().getName());
            tv_phone.setText(item.getWallet().getUser().getPhone());
            tv_address.setText(item.getAddress());
            String service = String.format(getResources().getString(R.string.service_book), item.getService().getName());
            tv_provider.setText(service);
            // Status 3 switches the button to its other label and makes a click finish the meeting
            // instead of starting it.
            if (item.getStatus() != 3) {
                tv_renewal.setText("Bắt đầu");
            } else {
                tv_renewal.setText("Kết thúc");
            }
            tv_renewal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this item, so each schedule result rebinds the click
                    // to the newest booking. Finishing here passes a null reason, while
                    // showReasonDialog sends one using mIdBook.
                    if (item.getStatus() != 3)
                        mPresenter.startMeeting(item.getId());
                    else {
                        mIdBook = item.getId();
                        mPresenter.finishMeeting(mIdBook, null);
                    }
                }
            });
            tv_edit.setVisibility(View.GONE);
            iv_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening chat clears the message badge and unsubscribes from the booking
                    // topic; onResume subscribes again on return.
                    tv_count_mes.setVisibility(View.GONE);
                    mCountMess = 0;
                    Intent intent = new Intent(MainStaffActivity.this, ChatActivity.class);
                    intent.putExtra("KEY_BOOK_ID", item.getId());
                    intent.putExtra("KEY_USER_ID", userID);
                    intent.putExtra("KEY_CODE_BOOK", item.getCode_book());
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("" + item.getId());
                    startActivity(intent);
                }
            });
        } else {
            ll_schedule.setVisibility(View.GONE);
            tv_schedule_title.setVisibility(View.GONE);
        }
        // Runs in both branches, so an empty result requests the count for the previous mIdBook,
        // or for 0 if none was ever set.
        mPresenter.getNumberMess(mIdBook);
    }

    @Override
    public void getProfileSuccess(SignInUser signInUser) {
        if (signInUser != null) {
            tv_name_user.setText(signInUser.getName());
            tv_staff_code.setVisibility(View.VISIBLE);
            Log.d(TAG, "getProfileSuccess: " + signInUser.getName());
            Log.d(TAG, "getProfileSuccess: " + signInUser.getCode_user());
            tv_staff_code.setText(signInUser.getCode_user());
            tvNameStaff.setText(signInUser.getName());
            // Uses the first wallet; the amount is divided by ratio before formatting.
            double amount = signInUser.getWallets().get(0).getAmount() / ratio;
            String amount_user = String.format(getResources().getString(R.string.mount_user), AppUtils.formatNumber(amount));
            tv_amount_user.setText(amount_user);
            userID = signInUser.getId();
            // The avatar comes from the remote image if there is one. Otherwise a drawable is
            // chosen by sex code 0, 1 or any other value, and the header and toolbar avatars get
            // the same image.
            if (signInUser.getImage() != null) {
                AppUtils.setImageUrl(getApplicationContext(), signInUser.getImage().getImage_url(), iv_avatar);
                AppUtils.setImageUrl(this, signInUser.getImage().getImage_url(), ivAvatar);
            } else if (signInUser.getSex() == 0) {
                iv_avatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_male));
                ivAvatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_male));
            } else if (signInUser.getSex() == 1) {
                iv_avatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_female));
                ivAvatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_female));
            } else {
                iv_avatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_not_sex));
                ivAvatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_not_sex));
            }
        }
    }

    @Override
    public void startMeeting(BaseResponse baseResponse) {
        // Shows the server message, then reloads the schedule and the waiting list.
        Toast.makeText(this, baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
        mPresenter.schedule();
        mPresenter.getBooking();
    }

    @Override
    public void showReasonDialog() {
        ReasonDialogFragment.newInstance(new ReasonDialogFragment.OnReasonListener() {
            @Override
            public void reason(String reason) {
                // The reason is sent with mIdBook, which the finish click sets to the current
                // booking.
                mPresenter.finishMeeting(mIdBook, reason);
            }
        }).show(getSupportFragmentManager(), null);
    }

    @Override
    public void getRatioSuccess(int ratio) {
        // Only later wallet displays and rate dialogs use this divisor; values already on screen
        // are not recomputed.
        this.ratio = ratio;
    }

    @Override
    public void finishMeeting(BaseResponse baseResponse) {
        // Gives the same toast and reloads as startMeeting, plus a profile reload so the header
        // shows the updated data.
        startMeeting(baseResponse);
        mPresenter.getProfile();
    }

    @Override
    public void getListCancel(List<Booking.Data> booking) {
        // Example: codes A1 and B2 build " ,A1 ,B2", and replaceFirst removes only the first
        // comma, giving " A1 ,B2" for the message. An empty list builds an empty string, so the
        // method returns without a dialog.
        StringBuffer code = new StringBuffer();
        for (Booking.Data data : booking) {
            code.append(" ,");
            code.append(data.getCode_book());
        }
        if (code.toString().replaceFirst(",", "").isEmpty())
            return;
        failDialogFragment = FailStaffDialogFragment.
                newInstance(String.format(getResources().getString(R.string.mess_book_cancel_staff), code.toString().replaceFirst(",", "")));
        // The dialog is shown only while the screen is visible, and mValueDialog is cleared so
        // onResume does not show a pending dialog again.
        if (isActivityVisible()) {
            mValueDialog = 0;
            failDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void sendReportSuccess() {
        Toast.makeText(this, "Báo lỗi thành công!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getNumberMessSuccess(int number) {
        tv_count_mes.setText(String.valueOf(number));
        // A count of 0 hides the badge; any other value shows it with the number.
        if (number == 0)
            tv_count_mes.setVisibility(View.GONE);
        else
            tv_count_mes.setVisibility(View.VISIBLE);
    }
}

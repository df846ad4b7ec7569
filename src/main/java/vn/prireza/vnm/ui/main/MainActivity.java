/*
 * Runs the main booking screen: a map centred on the device, an address field with place
 * suggestions, a service spinner, a chained date, start-time and duration picker, a strip of
 * chosen staff, and a drawer that shows the current booking. onCreate binds views, attaches the
 * presenter and asks it for services, user, schedule and nearby staff; the presenter answers
 * through the MainMvpView callbacks further down. Booking status changes arrive as local
 * broadcasts. The receiver turns them into dialogs, or parks a dialog code in mValueDialog for
 * onResume to replay. staffList, the picked date and times, and the coordinates are shared by the
 * form, the nearby-staff dialog and the booking request.
 */
package vn.prireza.vnm.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.request.BookRequest;
import vn.prireza.vnm.data.network.model.request.StaffNearRequest;
import vn.prireza.vnm.data.network.model.response.BookDetailResponse;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.data.network.model.response.Services;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.service.notify.LocationService;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.ui.chat.ChatActivity;
import vn.prireza.vnm.ui.chat.TempUser;
import vn.prireza.vnm.ui.history_book.HistoryBookActivity;
import vn.prireza.vnm.ui.interfaces.IOnClickListerner;
import vn.prireza.vnm.ui.main.dialog_failed.FailDialogFragment;
import vn.prireza.vnm.ui.main.dialog_rate.RateDialogFragment;
import vn.prireza.vnm.ui.main.dialog_reason.ReasonDialogFragment;
import vn.prireza.vnm.ui.main.dialog_report.ReportDialogFragment;
import vn.prireza.vnm.ui.main.dialog_success.SuccessDialogFragment;
import vn.prireza.vnm.ui.main.dialog_wait.WaitDialogFragment;
import vn.prireza.vnm.ui.main.dialog_warning.WarningDialogFragment;
import vn.prireza.vnm.ui.main.staff_near.StaffNearDialogFragment;
import vn.prireza.vnm.ui.main.timepicker.TimePickerDialogFragment;
import vn.prireza.vnm.ui.notification.NotificationActivity;
import vn.prireza.vnm.ui.profile.ProfileActivity;
import vn.prireza.vnm.ui.renewal.RenewalActivity;
import vn.prireza.vnm.ui.schedule.ScheduleActivity;
import vn.prireza.vnm.ui.select_user.SelectUserActivity;
import vn.prireza.vnm.ui.transaction.TransactionActivity;
import vn.prireza.vnm.ui.wallet.WalletActivity;
import vn.prireza.vnm.utils.AppUtils;
import vn.prireza.vnm.utils.GsonUtils;
import vn.prireza.vnm.utils.SetupRvUtils;

/**
 * Acts as the map-ready callback, the drawer menu listener, the presenter's view, and the
 * connection listener of the Places client that feeds both address adapters.
 */
public class MainActivity extends BaseActivity implements OnMapReadyCallback,
        NavigationView.OnNavigationItemSelectedListener, MainMvpView,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks {

    /**
     * Request code for the history screen opened from the drawer; onActivityResult only reacts to
     * this code with RESULT_OK.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Extra keys read from the history result: the address as a string, the service id as an int
     * (0 when missing) and the staff list as JSON of Booking.User.
     */
    public static final String KEY_ADDRESS = "KEY_ADDRESS";
    public static final String KEY_SERVICE = "KEY_SERVICE";
    public static final String KEY_STAFF_ID = "KEY_STAFF_ID";
    public static final String KEY_TIME = "KEY_TIME";

    private DrawerLayout mDrawer;
    private NavigationView navigationView;

    @BindView(R.id.ll_show_service)
    LinearLayout llShowService;

    @BindView(R.id.sw_status)
    SwitchCompat swStatus;

    @BindView(R.id.spinner_provider)
    Spinner spinnerProvider;

    @BindView(R.id.tv_number_staffs)
    TextView tvNumberStaffs;

    @BindView(R.id.tv_date_time)
    TextView tvDateTime;

    @BindView(R.id.tv_select_empty)
    TextView tv_select_empty;

    @BindView(R.id.rv_staffs_selected)
    RecyclerView rvStaffsSelected;

    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.tv_book)
    TextView tvBook;

    @BindView(R.id.edt_address)
    AutoCompleteTextView edtAddress;

    @BindView(R.id.iv_staff)
    ImageView ivStaff;

    @BindView(R.id.img_clear)
    View imgClear;

    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    /**
     * Built in setUp with the three broadcast actions that mReceiver handles.
     */
    private IntentFilter mIntentFilter;
    /**
     * Never reassigned, so both duration dialogs open with item 0 checked, which means an end time
     * one hour after the start.
     */
    private int temp = 0;

    //adapter
    private ServiceAdapter mServiceAdapter;
    /**
     * Divisor for the wallet amount, also passed to the service adapter and the rate dialogs; it
     * starts at 1 so dividing before getRatioSuccess arrives leaves the amount unchanged.
     */
    private int ratio = 1;
    private int mCountMess = 0;

    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;
    private SuccessDialogFragment mSuccessDialogFragment;
    private SelectStaffAdapter mStaffSelectAdapter;
    private ImageView iv_avatar;
    private RelativeLayout iv_chat;
    private TextView tv_name_user;
    private TextView tv_count_mes;
    private TextView tv_amount_user;
    private TextView tv_schedule_title;
    private TextView tv_schedule_time;
    private TextView tv_address;
    private TextView tv_provider;
    private TextView tv_id_book;
    private TextView tv_id_user;
    private TextView tv_renewal;
    private TextView tv_phone;
    private TextView tvNumberNotification;
    private View tv_edit;
    private LinearLayout ll_schedule;
    private GoogleMap mMap;

    private WarningDialogFragment warningDialogFragment;
    private StaffNearDialogFragment mStaffNearDialogFragment;
    private WaitDialogFragment waitDialogFragment;
    private FailDialogFragment failDialogFragment;
    private RateDialogFragment rateDialogFragment;
    /**
     * Zero in these fields means not yet picked: the date click fills today's date when mMonth is
     * 0, and the date callback fills the current time when mHour is 0. All five are zeroed again
     * after a booking is accepted.
     */
    private int mYear, mMonth, mDay, mHour, mMinute = 0;
    /**
     * The chosen staff; SelectStaffAdapter holds this same list, so it is only changed in place
     * (clear, add, remove) and never replaced, or the strip would stop updating.
     */
    private List<SignInUser> staffList = new ArrayList<>();
    /**
     * Status code of a dialog that could not be shown because the activity was not visible; 0
     * means nothing is pending. onResume reads it once and then resets it.
     */
    private int mValueDialog = 0;
    /**
     * Unread notification counter shown in the drawer header; each status broadcast adds one and
     * opening the notification screen resets it.
     */
    private int count = 0;
    private int userID;
    private SignInUser mSignInUser;
    /**
     * Current coordinates, written by the location broadcast, by getLocation and by the geocoded
     * address when booking; they feed every nearby-staff request and the reverse-geocode buttons.
     */
    private double latitude = 0d;
    private double longitude = 0d;

    private AlertDialog dialog;
    /**
     * Id of the latest booking as a string; set by waitBooking and getScheduleSuccess, and parsed
     * back to an int for unread-message counts.
     */
    private String mCurrentIdBook = null;
    /**
     * The first item of the last schedule result; showDialog, the edit request and the topic
     * subscription in onResume read its id and times.
     */
    private Booking.Data mData;// current booking
    private Booking.User mStaff = null;

    /**
     * Set by onActivityResult so that the next getStaffsSuccess refills the form from a past
     * booking instead of redrawing map markers; it is cleared as soon as it is used.
     */
    private boolean isHistoryCallback = false;
    // the staff dialog opens with the staff near the address, once they are fetched
    private boolean isSearchCallback = false;

    /**
     * Address and service id of the booking picked on the history screen, applied by
     * getStaffsSuccess.
     */
    private String addressHistoryCallback = "";
    private int serviceIdHistoryCallback = 0;
    /**
     * Staff of that past booking; getStaffsSuccess checks each one against the staff list the
     * presenter returns.
     */
    List<Booking.User> staffs;
    private List<Services.Data> mDataService;
    private ReportDialogFragment reportDialogFragment;

    /**
     * Date as year-month-day without zero padding, e.g. month 3 and day 7 give "-3-7" at the end;
     * the booking request prefixes it to both times.
     */
    private String mDate;
    /**
     * Start and end times as "hour:minute" without padding, e.g. 9 and 5 give "9:5". A new date
     * pick resets both to empty, so booking is refused until a duration is confirmed again.
     */
    private String mStartTime;
    private String mEndTime;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Location update: missing extras default to 0. The camera only moves once onMapReady
            // has set mMap; the new coordinates are stored either way.
            if (intent.getAction().equals("mBroadcastSendInfo")) {
                latitude = intent.getDoubleExtra("MY_LOCATION_LAT", 0d);
                longitude = intent.getDoubleExtra("MY_LOCATION_LON", 0d);
                LatLng sydney = new LatLng(latitude, longitude);
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 17));
                }

            } else if (intent.getAction().equals("mBroadcastSendStatus")) {
                // Integer.parseInt throws NumberFormatException if STATUS_BOOK is missing or not a
                // number. Every status closes the waiting dialog and adds one to the notification
                // badge before the switch.
                int tag = Integer.parseInt(intent.getStringExtra("STATUS_BOOK"));
                if (waitDialogFragment != null)
                    waitDialogFragment.dismiss();
                count++;
                tvNumberNotification.setText(String.valueOf(count));

                // Stored first as the pending dialog code; each branch that shows its dialog at
                // once sets it back to 0, so only unshown dialogs reach onResume.
                mValueDialog = tag;

                switch (tag) {
                    // The dialog is built with the broadcast's message. When the activity is
                    // stopped it stays in failDialogFragment with code 1, and onResume shows it
                    // later.
                    case 1:
                        failDialogFragment = FailDialogFragment.newInstance(intent.getStringExtra("mess"));
                        if (isActivityVisible()) {
                            mValueDialog = 0;
                            failDialogFragment.show(getSupportFragmentManager(), null);
                        }
                        break;

                    case 2:
                        // DATA_NOTIFY carries the booking as JSON. The success dialog is built
                        // with the first staff member only when getRenewal_day() is 0.
                        String data = intent.getStringExtra("DATA_NOTIFY");
                        Booking.Data d = GsonUtils.getInstance().fromJson(data, Booking.Data.class);

                        if (isActivityVisible()) {
                            mValueDialog = 0;
                            // Clears the form (date label, chosen staff, count, address) so the
                            // next booking starts empty; onResume does the same reset when this
                            // code is replayed.
                            tvDateTime.setText(getString(R.string.act_main_choose_date));
                            staffList.clear();
                            mStaffSelectAdapter.notifyDataSetChanged();
                            tvNumberStaffs.setText("" + 0);
                            edtAddress.setText("");
                            tv_select_empty.setVisibility(View.VISIBLE);
                            // Zeroing the picker fields brings back the "default to now" behaviour
                            // of the next date and time pick.
                            mYear = mMonth = mDay = mHour = mMinute = 0;
                            if (d.getRenewal_day() == 0) {
                                mStaff = d.getStaffs().get(0);
                                mSuccessDialogFragment = SuccessDialogFragment.newInstance(d.getStaffs().get(0));
                                mSuccessDialogFragment.show(getSupportFragmentManager(), null);
                            }
                        } else {
                            // While hidden, the dialog is only prepared; onResume shows it with
                            // code 2 and also clears the form then.
                            mSuccessDialogFragment = d.getRenewal_day() == 0 ? SuccessDialogFragment.newInstance(d.getStaffs().get(0)) : null;
                        }

                        // Handler() binds to the main looper here, because local broadcasts are
                        // delivered on the main thread; the schedule refresh that updates the
                        // drawer panel runs half a second later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.schedule();
                            }
                        }, 500);
                        break;

                    case 3:
                        // Closes the success dialog only if one exists and the activity is
                        // visible, then reloads the drawer's booking panel.
                        if (mSuccessDialogFragment != null && isActivityVisible()) {
                            mSuccessDialogFragment.dismiss();
                        }
                        mPresenter.schedule();
                        break;

                    case 5:
                        String dataComplete = intent.getStringExtra("DATA_NOTIFY");
                        Booking.Data dataDetail = GsonUtils.getInstance().fromJson(dataComplete, Booking.Data.class);

                        if (mSuccessDialogFragment != null && isActivityVisible()) {
                            mSuccessDialogFragment.dismiss();
                        }
                        // Reloads the profile, so the wallet amount changes, and the schedule
                        // before the rating prompt.
                        mPresenter.getProfile();
                        mPresenter.schedule();

                        // The rating dialog appears only while visible and only when
                        // getRenewal_day() is 0. It is not deferred; when the activity comes back,
                        // onResume calls getBookNear, and getBookNearSuccess offers the rating for
                        // a status 5 booking.
                        if (isActivityVisible() && dataDetail != null && dataDetail.getRenewal_day() == 0) {
                            rateDialogFragment = RateDialogFragment.newInstance(dataDetail,
                                    new RateDialogFragment.OnRatingListener() {
                                        @Override
                                        public void rate(float rating, int staffId, String comment) {
                                            // Forwards the rating, the rated staff id and the
                                            // comment to the presenter; rateSuccess then reloads
                                            // the profile.
                                            mPresenter.rateBook(rating, staffId, comment);
                                        }
                                    }, ratio);
                            mValueDialog = 0;
                            rateDialogFragment.show(getSupportFragmentManager(), null);
                        }
                        break;

                }
            } else if (intent.getAction().equals("mBroadcastChat")) {
                // A chat event only refreshes the unread count, and only once a booking id is
                // known.
                if (mCurrentIdBook != null) {
                    mPresenter.getNumberMess(Integer.parseInt(mCurrentIdBook));
                }
            }
        }
    };

    /**
     * Visibility flag used to decide whether dialogs may be shown now. It becomes true in onResume
     * and false only in onStop, so it is still true between onPause and onStop.
     */
    public boolean isActivityVisible() {
        return activityVisible;
    }

    public void activityResumed() {
        activityVisible = true;
    }

    public void activityPaused() {
        activityVisible = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityPaused();
    }

    /**
     * Starts false, so broadcasts that arrive before the first onResume park their dialogs.
     */
    private boolean activityVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        swStatus.setVisibility(View.GONE);

        // LocationService runs from here until onDestroy stops it; onResume starts it again, and
        // on a running service that just delivers another start command.
        startService(new Intent(this, LocationService.class));

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously, so mMap stays null until onMapReady.
        mapFragment.getMapAsync(this);

        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        AppUtils.setImageColor(this, ivCalendar);
        AppUtils.setImageColor(this, ivStaff);
        AppUtils.setImageColor(this, ivNavigation);

        // The header views are found by hand because they live in the NavigationView header, not
        // in the activity layout.
        View view = navigationView.getHeaderView(0);

        iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
        iv_chat = (RelativeLayout) view.findViewById(R.id.iv_chat);
        tv_name_user = (TextView) view.findViewById(R.id.tv_name_user);
        tv_amount_user = (TextView) view.findViewById(R.id.tv_amount_user);
        tv_schedule_time = (TextView) view.findViewById(R.id.tv_schedule_time);
        tv_id_book = (TextView) view.findViewById(R.id.tv_id_book);
        tv_id_user = (TextView) view.findViewById(R.id.tv_id_user);
        tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_provider = (TextView) view.findViewById(R.id.tv_provider);
        tv_renewal = (TextView) view.findViewById(R.id.tv_renewal);
        tv_edit = view.findViewById(R.id.tv_edit);
        ll_schedule = (LinearLayout) view.findViewById(R.id.ll_schedule);
        tv_schedule_title = (TextView) view.findViewById(R.id.tv_schedule_title);
        tv_count_mes = (TextView) view.findViewById(R.id.tv_count_mes);

        // The unread badge stays hidden until getNumberMessSuccess reports a non-zero count.
        tv_count_mes.setVisibility(View.GONE);

        tvNumberNotification = (TextView) view.findViewById(R.id.tv_number_notification);

        (view.findViewById(R.id.rlt_notification)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening notifications resets the counter and the badge text.
                count = 0;
                tvNumberNotification.setText("");
                startActivity(new Intent(MainActivity.this, NotificationActivity.class));
            }
        });
        // The presenter must be injected and attached before the calls below; getLocation also
        // calls the presenter.
        getActivityComponent().inject(this);
        mPresenter.onAttach(MainActivity.this);

        mPresenter.getServices();
        mPresenter.findUser();
        mPresenter.schedule();
        // Uses the last known position to centre the map and ask for nearby staff.
        getLocation();

        SetupRvUtils.setupLinearLayoutHorizontalRecyclerView(this, rvStaffsSelected);

        // Tapping a chip removes that position from staffList; the count and the empty hint are
        // kept in step with the list's size.
        mStaffSelectAdapter = new SelectStaffAdapter(staffList, new IOnClickListerner() {
            @Override
            public void OnClick(int pos, View view) {
                staffList.remove(pos);
                tvNumberStaffs.setText(String.valueOf(staffList.size()));
                mStaffSelectAdapter.notifyDataSetChanged();
                if (staffList.isEmpty()) {
                    tv_select_empty.setVisibility(View.VISIBLE);
                } else {
                    tv_select_empty.setVisibility(View.GONE);
                }
            }
        });

        rvStaffsSelected.setAdapter(mStaffSelectAdapter);

        // Registers the receiver only after the header views and the staff adapter exist, since
        // the receiver writes to them.
        setUp();

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // under client id 33. Failures reach onConnectionFailed, and a connection hands the client
        // to both adapters in onConnected.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .enableAutoManage(this, 33, this)
                .addConnectionCallbacks(this)
                .build();
        // Two adapters with the same bounds: the first serves the main address field, the second
        // the address field in the edit-booking dialog.
        mPlaceArrayAdapter = new PlaceArrayAdapter(this, android.R.layout.simple_list_item_1,
                BOUNDS_MOUNTAIN_VIEW, null);
        mPlaceArrayAdapter1 = new PlaceArrayAdapter(this, android.R.layout.simple_list_item_1,
                BOUNDS_MOUNTAIN_VIEW, null);

        edtAddress.setAdapter(mPlaceArrayAdapter);
        edtAddress.setOnItemClickListener(mAutocompleteClickListener);
        // The clear button is shown only while the address field holds text.
        edtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void setUp() {
        // The receiver stays registered from onCreate to onDestroy, so it also hears statuses
        // while the activity is stopped; that is why dialogs are parked and replayed.
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("mBroadcastSendInfo");
        mIntentFilter.addAction("mBroadcastSendStatus");
        mIntentFilter.addAction("mBroadcastChat");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, mIntentFilter);
    }

    /**
     * onActivityResult runs before onResume, so a history result has already set isHistoryCallback
     * when getStaffNear here answers, and getStaffsSuccess then refills the form instead of only
     * redrawing markers.
     */
    @Override
    public void onResume() {
        super.onResume();
        activityResumed();
        startService(new Intent(this, LocationService.class));
        if (mPresenter != null) {
            mPresenter.findUser();
            mPresenter.getStaffNear(new StaffNearRequest(latitude, longitude));
            mPresenter.schedule();
            mPresenter.getBookNear();

            // When a waiting dialog is still open for a booking, the booking is fetched again;
            // getDetailBookSuccess closes the dialog once the status is no longer 0.
            if (mCurrentIdBook != null && waitDialogFragment != null &&
                    waitDialogFragment.getDialog() != null &&
                    waitDialogFragment.getDialog().isShowing()) {
                mPresenter.getBook(mCurrentIdBook);
            }
        }

        // Subscribes again to the current booking's topic, since opening the chat unsubscribes
        // from it.
        if (mData != null) {
            FirebaseMessaging.getInstance().subscribeToTopic("" + mData.getId());
        }
        // The replay waits 100 ms and checks visibility again. Only codes 1 and 2 show anything;
        // code 2 also resets the form. The pending code is then cleared in every case, so codes 3
        // and 5 are dropped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActivityVisible()) {
                    switch (mValueDialog) {
                        case 1:
                            if (failDialogFragment != null) {
                                failDialogFragment.show(getSupportFragmentManager(), null);
                            }
                            break;

                        case 2:
                            if (mSuccessDialogFragment != null) {
                                mSuccessDialogFragment.show(getSupportFragmentManager(), null);
                            }

                            tvDateTime.setText(getString(R.string.act_main_choose_date));
                            tv_select_empty.setVisibility(View.VISIBLE);
                            staffList.clear();
                            mStaffSelectAdapter.notifyDataSetChanged();
                            edtAddress.setText("");
                            tvNumberStaffs.setText("" + 0);
                            mYear = mMonth = mDay = mHour = mMinute = 0;
                            break;
                    }
                }
                mValueDialog = 0;
            }
        }, 100);
    }

    /**
     * Only keeps the map and turns on the my-location layer if fine location permission is already
     * granted; no permission is asked for here.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }

    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_profile) {
            startActivity(new Intent(MainActivity.this, ProfileActivity.class));
        } else if (id == R.id.nav_schedule_booking) {
            startActivity(new Intent(MainActivity.this, ScheduleActivity.class));
        } else if (id == R.id.nav_history_booking) {
            // History is opened for a result with REQUEST_CODE, so that a chosen past booking can
            // refill the form through onActivityResult.
            startActivityForResult(new Intent(MainActivity.this,
                    HistoryBookActivity.class), REQUEST_CODE);
        } else if (id == R.id.nav_payment) {
            startActivity(new Intent(MainActivity.this, TransactionActivity.class));
        } else if (id == R.id.nav_wallet) {
            startActivity(new Intent(MainActivity.this, WalletActivity.class));
        } else if (id == R.id.nav_logout) {
            alertDialog();
        }

        // Every menu choice closes the drawer, logout included, before its dialog appears.
        mDrawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Asks for confirmation before logging out; only the positive button calls the presenter, and
     * the negative button just closes the dialog.
     */
    public void alertDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
        alertDialog.setTitle(getString(R.string.app_name));
        alertDialog.setMessage(getString(R.string.str_content_alert));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Hủy",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.logout();
                    }
                });
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.btn_hotline, R.id.img_clear, R.id.rlt_navigation, R.id.iv_staff, R.id.ll_select_staff,
            R.id.ll_date_time, R.id.tv_book, R.id.iv_location})
    public void onViewClicked(View view) {
        if (isDoubleClick()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.iv_location:
                // Reverse-geocodes the stored coordinates into the address field; getCityAddress
                // shows a toast on failure.
                getCityAddress(latitude, longitude);
                break;
            case R.id.img_clear:
                edtAddress.setText("");
                edtAddress.requestFocus();
                break;
            case R.id.rlt_navigation:
                if (mDrawer.isDrawerOpen(GravityCompat.START)) {
                    mDrawer.closeDrawer(GravityCompat.START);
                } else {
                    mDrawer.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.btn_hotline:
                AppUtils.callPhone(MainActivity.this, "1900 123456");
                break;

            // No action here; nearby staff are chosen through the booking button's staff dialog.
            case R.id.ll_select_staff:
                break;

            // Starts the chain date, then start time, then duration. The first time, the picker
            // opens on today. mMonth is stored 1-based, so it is passed back as mMonth - 1 because
            // the picker's month is 0-based.
            case R.id.ll_date_time:
                if (mMonth == 0) {
                    mYear = calendar.get(Calendar.YEAR);
                    mMonth = (calendar.get(Calendar.MONTH) + 1);
                    mDay = calendar.get(Calendar.DAY_OF_MONTH);
                }
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year,
                                          final int monthOfYear, final int dayOfMonth) {
                        Calendar c = Calendar.getInstance();

                        // The current time is used as the start-time default only when mHour is 0,
                        // so a start picked earlier is offered again.
                        if (mHour == 0) {
                            mHour = c.get(Calendar.HOUR_OF_DAY);
                            mMinute = c.get(Calendar.MINUTE);
                        }
                        mYear = year;
                        mMonth = monthOfYear + 1;
                        mDay = dayOfMonth;

                        mDate = mYear + "-" + mMonth + "-" + mDay;
                        String date = mDay + "/" + mMonth + "/" + mYear;
                        tvDateTime.setText(date);
                        // A new date clears both times, so booking stays blocked until the
                        // duration dialog's OK sets mEndTime.
                        mStartTime = "";
                        mEndTime = "";
                        TimePickerDialogFragment.newInstance("Thời gian bắt đầu", mHour, mMinute, new TimePickerDialogFragment.IOnSelectTimeListener() {
                            @Override
                            public void select(int hourOfDay, int minute) {
                                mHour = hourOfDay;
                                mMinute = minute;
                                mStartTime = hourOfDay + ":" + minute;
                                tvDateTime.setText(mStartTime.concat(" " + date));

                                AlertDialog.Builder mBuilder = new AlertDialog.Builder(MainActivity.this);
                                mBuilder.setTitle(getResources().getString(R.string.mess_choose_time_booking));
                                // The item listener does nothing; the checked position is read
                                // from the list when OK is pressed.
                                mBuilder.setSingleChoiceItems(R.array.day_of_week, temp, (dialogInterface, i) -> {
                                });

                                mBuilder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        ListView lw = ((AlertDialog) dialog).getListView();
                                        // The end hour is start hour + checked index + 1 and must
                                        // not pass 23. With a start of 20:15, index 2 gives 23:15
                                        // and is accepted; index 3 gives 24 and is refused, the
                                        // label goes back to the prompt and the dialog stays open.
                                        // Minutes are copied from the start.
                                        if ((hourOfDay + lw.getCheckedItemPosition() + 1) > 23) {
                                            tvDateTime.setText(getString(R.string.act_main_choose_date));
                                            Toast.makeText(MainActivity.this, "Thời gian không hợp lệ!", Toast.LENGTH_SHORT).show();
                                        } else {
                                            mEndTime = (hourOfDay + lw.getCheckedItemPosition() + 1) + ":" + minute;
                                            tvDateTime.setText(mStartTime + " - " + mEndTime + "  " + date);
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                mBuilder.show();
                            }
                        }).show(getSupportFragmentManager(), null);

                    }
                }, mYear, mMonth - 1, mDay);
                // Days before today cannot be picked.
                datePickerDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
                datePickerDialog.show();
                break;
            case R.id.tv_book:
                // The book button is disabled for one second against repeat taps; getStaffsSuccess
                // also enables it again.
                tvBook.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvBook.setClickable(true);
                    }
                }, 1000);

                String date = tvDateTime.getText().toString();
                // mStartTime and mEndTime are checked before the date label, because the label
                // shows text even when only a start time was picked.
                if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime)) {
                    Toast.makeText(MainActivity.this, "Bạn chưa chọn thời gian", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (date.equals(getString(R.string.act_main_choose_date))) {
                    Toast.makeText(MainActivity.this, "Bạn chưa chọn ngày", Toast.LENGTH_SHORT).show();
                } else {
                    // The typed address is geocoded again, and the resulting coordinates replace
                    // the current ones, so the nearby-staff search is centred on the address
                    // rather than on the device.
                    LatLng location = getLocationFromAddress(MainActivity.this, edtAddress.getText().toString());
                    if (location == null) {
                        Toast.makeText(MainActivity.this, "Không thể tìm thấy vị trí nay.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    latitude = location.latitude;
                    longitude = location.longitude;
                    // Confirming the warning sets isSearchCallback and asks for nearby staff;
                    // getStaffsSuccess then opens the staff dialog, where the booking is finally
                    // sent.
                    warningDialogFragment = WarningDialogFragment.newInstance(dialog -> {
                        dialog.dismiss();
                        isSearchCallback = true;
                        mPresenter.getStaffNear(new StaffNearRequest(latitude, longitude));
                    });
                    warningDialogFragment.show(getSupportFragmentManager(), null);
                }
                break;

            // Reached by iv_staff, the one bound id without its own case.
            default:
                AppUtils.openLink(getApplicationContext());
                break;

        }
    }

    @Override
    public void openLoginActivity() {
        startActivity(new Intent(MainActivity.this, SelectUserActivity.class));
        // finish() removes the main screen, so back from the login screen cannot return to it.
        finish();
    }

    @Override
    public void findUserSuccess(SignInData signInData) {
        // A null result leaves the drawer and userID as they were.
        if (signInData == null) {
            return;
        }
        // userID is kept for the chat extras; the drawer header is filled through the same path as
        // a profile refresh.
        userID = signInData.getUser().getId();
        mSignInUser = signInData.getUser();
        getProfileSuccess(signInData.getUser());
    }

    @Override
    public void getServicesSuccess(List<Services.Data> dataServices) {
        // mDataService is kept so a history result can find the spinner position of its service
        // id; the adapter is later read at the selected position to build the booking.
        mDataService = dataServices;
        mServiceAdapter = new ServiceAdapter(MainActivity.this, R.layout.item_service, dataServices, ratio);
        spinnerProvider.setAdapter(mServiceAdapter);
        spinnerProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * The parameter is the online staff list the presenter returns and shadows the field;
     * this.staffList is the user's selection. Two modes: restoring a history booking, or drawing
     * markers and preparing the staff dialog.
     */
    @Override
    public void getStaffsSuccess(List<SignInUser> staffList) {
        if (isHistoryCallback) {
            isHistoryCallback = false;
            // Empties the form: chips, address set to the past booking's, date label back to the
            // prompt.
            mStaffSelectAdapter.clear();
            edtAddress.setText(addressHistoryCallback);
            tvDateTime.setText(getString(R.string.act_main_choose_date));

            // Selects the spinner item whose id matches the stored service id; with no match the
            // selection stays as it was.
            for (int i = 0; i < mDataService.size(); i++) {
                if (mDataService.get(i).getId() == serviceIdHistoryCallback) {
                    spinnerProvider.setSelection(i);
                    break;
                }
            }

            this.staffList.clear();
            List<Booking.User> trash = new ArrayList<>();

            // Each past staff member is kept only if some online staff has the same code_user;
            // matches are added to the selection, the others collected in trash.
            for (int i = 0; i < staffs.size(); i++) {
                Booking.User staff = staffs.get(i);
                // valid only when it is among the online staffs
                boolean isValid = false;
                for (SignInUser s : staffList) {
                    if (staff.getCode_user().equals(s.getCode_user())) {
                        this.staffList.add(s);
                        tvNumberStaffs.setText(String.valueOf(staffList.size()));
                        mStaffSelectAdapter.notifyDataSetChanged();
                        if (staffList.isEmpty()) {
                            tv_select_empty.setVisibility(View.VISIBLE);
                        } else {
                            tv_select_empty.setVisibility(View.GONE);
                        }
                        isValid = true;
                        break;
                    }
                    isValid = false;
                }
                if (!isValid) {
                    trash.add(staff);
                }
            }

            // The count shown is the past staff minus those not online, e.g. 3 past staff with 1
            // missing shows 2.
            tvNumberStaffs.setText("" + (staffs.size() - trash.size()));
            if (trash.size() > 0) {
                StringBuilder a = new StringBuilder();
                for (Booking.User b : trash) {
                    // Each code is prefixed with ", " and the first comma is then removed, so
                    // codes A and B give " A, B" in the message.
                    a.append(", ");
                    a.append(b.getCode_user());
                }
                String message = "Nhân viên: " + a.toString().replaceFirst(",", "") + " không online.";
                Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
            }
        } else {
            // Clears the old markers and puts one at each online staff member's coordinates.
            mMap.clear();
            for (SignInUser u : staffList) {
                LatLng sydney = new LatLng(u.getLatitude(), u.getLongitude());
                mMap.addMarker(new MarkerOptions().position(sydney).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location)));
            }

            // The dialog gets the online staff and the search coordinates. Its toggle adds a staff
            // member once, since contains() prevents duplicates, or removes them, and both rely on
            // SignInUser equality; the count and the empty hint follow.
            mStaffNearDialogFragment = StaffNearDialogFragment.newInstance(staffList, (staff, check) -> {
                if (check) {
                    if (!this.staffList.contains(staff)) {
                        this.staffList.add(staff);
                    }
                } else {
                    this.staffList.remove(staff);
                }
                tvNumberStaffs.setText(String.valueOf(this.staffList.size()));
                mStaffSelectAdapter.notifyDataSetChanged();
                if (this.staffList.isEmpty()) {
                    tv_select_empty.setVisibility(View.VISIBLE);
                } else {
                    tv_select_empty.setVisibility(View.GONE);
                }
            }, latitude, longitude);
            tvBook.setClickable(true);
            // Booking from the dialog checks time, date, chosen staff and address in that order
            // and stops at the first one missing.
            mStaffNearDialogFragment.setmIOnClickListerner(new IOnClickListerner() {
                @Override
                public void OnClick(int pos, View view) {
                    //check null
                    String date = tvDateTime.getText().toString();
                    String startTime = mStartTime;
                    String endTime = mEndTime;
                    String address = edtAddress.getText().toString().trim();

                    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                        Toast.makeText(MainActivity.this, "Bạn chưa chọn thời gian", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (date.equals(getString(R.string.act_main_choose_date))) {
                        Toast.makeText(MainActivity.this, "Bạn chưa chọn ngày", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (MainActivity.this.staffList.isEmpty()) {
                        Toast.makeText(MainActivity.this, "Bạn chưa chọn nhân viên", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(address)) {
                        Toast.makeText(MainActivity.this, "Chưa có địa điểm", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Joins date and time, e.g. "-3-7 9:5" at the end for a 9:05 start; the end
                    // time is built the same way.
                    String start_time = mDate + " " + startTime;
                    String end_time = mDate + " " + endTime;
                    Services.Data data = mServiceAdapter.getItem(spinnerProvider.getSelectedItemPosition());

                    // Staff are sent as their ids in string form, in selection order.
                    List<String> listStaff = new ArrayList<>();
                    for (SignInUser s : MainActivity.this.staffList) {
                        listStaff.add(String.valueOf(s.getId()));
                    }
                    // The presenter takes the end time before the start time.
                    mPresenter.booking(end_time, start_time, address, data.getId(), listStaff);
                }
            });
            // The dialog is shown only after a booking search; the calls from onResume and
            // getLocation just refresh markers and rebuild the dialog. setStaffCheck runs after
            // show so the current selection appears checked.
            if (isSearchCallback) {
                isSearchCallback = false;
                mStaffNearDialogFragment.show(getSupportFragmentManager(), null);
                mStaffNearDialogFragment.setStaffCheck(this.staffList);
            }
        }
    }

    @Override
    public void waitBooking(Booking booking) {
        // Only the first booking in the response is tracked; its id is kept so onResume can poll
        // it while the waiting dialog is open.
        mCurrentIdBook = String.valueOf(booking.getData().get(0).getId());
        waitDialogFragment = WaitDialogFragment.newInstance(booking.getData().get(0).getId());
        waitDialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void getScheduleSuccess(List<Booking.Data> mData) {
        // An empty schedule hides the booking panel but keeps mData and mCurrentIdBook from
        // before.
        if (!mData.isEmpty()) {
            this.mData = mData.get(0);
            Booking.Data data = mData.get(0);

            // Subscribes to a messaging topic named by the booking id.
            FirebaseMessaging.getInstance().subscribeToTopic("" + data.getId());

            tv_schedule_title.setVisibility(View.VISIBLE);
            ll_schedule.setVisibility(View.VISIBLE);

            // Real start and end times are shown when the booking has them, otherwise the planned
            // ones.
            if (data.getStart_time_real() == null || data.getStart_time_real().isEmpty()) {
                tv_schedule_time.setText(data.getStart_time() + " - " + data.getEnd_time());
            } else {
                tv_schedule_time.setText(data.getStart_time_real() + " - " + data.getEnd_time_real());
            }

            mCurrentIdBook = String.valueOf(data.getId());
            tv_id_book.setText(data.getCode_book());
            tv_id_user.setText(data.getGroup().getCode_group());
            tv_phone.setVisibility(View.GONE);
            tv_address.setText(data.getAddress());

            String providerStr = String.format(getResources().
                    getString(R.string.service_book), data.getService().getName());

            tv_provider.setText(providerStr);
            // With status 3 the button opens renewal with the booking as JSON; any other status
            // opens a cancel reason dialog, and the reason goes to cancelBook.
            if (data.getStatus() == 3) {
                tv_renewal.setText(getString(R.string.act_main_renewal));
            } else {
                tv_renewal.setText(getString(R.string.str_cancel));
            }

            tv_renewal.setOnClickListener((view) -> {
                if (data.getStatus() == 3) {
                    Intent intent = new Intent(this, RenewalActivity.class);
                    intent.putExtra("BOOK_DATA", GsonUtils.getInstance().toJson(data));
                    startActivity(intent);
                } else {
                    ReasonDialogFragment.newInstance(reason -> {
                        mPresenter.cancelBook(data.getId(), reason);
                    }).show(getSupportFragmentManager(), null);
                }
            });

            // Editing is offered only with status 2 and getIsEdit() equal to 0.
            if (data.getStatus() != 2) {
                tv_edit.setVisibility(View.GONE);
            } else if (data.getIsEdit() == 0) {
                tv_edit.setVisibility(View.VISIBLE);
                tv_edit.setOnClickListener((view) -> {
                    showDialog();
                });
            } else {
                tv_edit.setVisibility(View.GONE);
            }

            iv_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening the chat hides the badge, passes the booking, user and staff as
                    // extras (the staff as a JSON list of TempUser with an empty avatar when there
                    // is no image), and unsubscribes from the booking's topic; onResume subscribes
                    // again.
                    tv_count_mes.setVisibility(View.GONE);
                    Intent intent = new Intent(MainActivity.this, ChatActivity.class);
                    intent.putExtra("KEY_BOOK_ID", data.getId());
                    intent.putExtra("KEY_USER_ID", userID);
                    intent.putExtra("KEY_CODE_BOOK", data.getCode_book());
                    List<TempUser> mTempUsers = new ArrayList<>();
                    for (Booking.User u : mData.get(0).getStaffs()) {
                        TempUser tempUser = new TempUser();
                        tempUser.setId(u.getId() + "");
                        tempUser.setSex(u.getSex());
                        tempUser.setAvata(u.getImage() == null ? "" : u.getImage().getImage_url());
                        mTempUsers.add(tempUser);
                    }
                    intent.putExtra("KEY_LIST_USER_ID", new Gson().toJson(mTempUsers, new TypeToken<List<TempUser>>() {
                    }.getType()));
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("" + MainActivity.this.mData.getId());
                    startActivity(intent);
                }
            });
        } else {
            ll_schedule.setVisibility(View.GONE);
            tv_schedule_title.setVisibility(View.GONE);
        }

        // Asks for unread messages of the last known booking, even when this schedule came back
        // empty.
        if (mCurrentIdBook != null) {
            mPresenter.getNumberMess(Integer.parseInt(mCurrentIdBook));
        }
    }

    /**
     * Builds the edit-booking dialog for mData. The local one-element arrays shadow the picker
     * fields, so the main form's date and times are untouched, and the lambdas below can write to
     * them.
     */
    private void showDialog() {
        View dialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_change_book, null);
        mDrawer.closeDrawers();
        final String[] startTime = new String[1];
        final String[] endTime = new String[1];
        final String[] date = new String[1];
        final int[] mMonth = {1};
        final int[] mYear = {1};
        final int[] mDay = {1};
        final int[] mHour = {1};
        final int[] mMinute = {1};
        final Calendar calendar = Calendar.getInstance();

        if (mHour[0] == 0) {
            mHour[0] = calendar.get(Calendar.HOUR_OF_DAY);
            mMinute[0] = calendar.get(Calendar.MINUTE);
        }

        AutoCompleteTextView edt_address = (AutoCompleteTextView) dialogView.findViewById(R.id.edt_address);
        View tv_book = dialogView.findViewById(R.id.tv_book);
        View iv_location = dialogView.findViewById(R.id.iv_location);
        View ll_date_time = dialogView.findViewById(R.id.ll_date_time);
        TextView tv_date_time = (TextView) dialogView.findViewById(R.id.tv_date_time);
        View img_clear = dialogView.findViewById(R.id.img_clear);

        // Clearing empties only the dialog's address field.
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_address.setText("");
            }
        });

        // The address is required. The booking id always comes from mData, and the times are sent
        // only when a date was picked in this dialog, as the comment below says.
        tv_book.setOnClickListener((view) -> {
            if (edt_address.getText().toString().isEmpty()) {
                Toast.makeText(MainActivity.this, "Vui lòng nhập địa chỉ", Toast.LENGTH_SHORT).show();
            } else {
                hideKeyboard();
                BookRequest request = new BookRequest();
                request.setBookId(mData.getId() + "");
                // without a new date and time the booking keeps its own
                if (date[0] != null) {
                    request.setStart_time(date[0] + " " + startTime[0]);
                    request.setEnd_time(date[0] + " " + endTime[0]);
                }
                request.setAddress(edt_address.getText().toString());
                mPresenter.editBook(request);
            }
        });

        // Uses the second suggestion adapter, which gets the same Places client in onConnected.
        edt_address.setAdapter(mPlaceArrayAdapter1);

        // Starts out showing the booking's real times if present, otherwise its planned times.
        if (mData.getStart_time_real() == null || mData.getStart_time_real().isEmpty()) {
            tv_date_time.setText(mData.getStart_time() + " - " + mData.getEnd_time());
        } else {
            tv_date_time.setText(mData.getStart_time_real() + " - " + mData.getEnd_time_real());
        }

        // Fills the dialog with the current address before the watcher is attached, so the clear
        // button's visibility is set by the watcher only after the user edits.
        edt_address.setText(mData.getAddress());
        edt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    img_clear.setVisibility(View.VISIBLE);
                } else {
                    img_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Reverse-geocodes the activity's coordinates into the dialog's field; an empty result
        // leaves the field as it is, and an IOException is only logged.
        iv_location.setOnClickListener((view) -> {
            Geocoder geocoder = new Geocoder(MainActivity.this, Locale.getDefault());
            List<Address> addresses = null;
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    String add = addresses.get(0).getAddressLine(0);

                    Log.i(TAG, "getCityAddress: " + add);
                    edt_address.setText(add);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });

        // Same chain as the main form: date, start time, then duration with the end hour limited
        // to 23, all written to the local arrays.
        ll_date_time.setOnClickListener((view) -> {
            if (mMonth[0] == 0) {
                mYear[0] = calendar.get(Calendar.YEAR);
                mMonth[0] = (calendar.get(Calendar.MONTH) + 1);
                mDay[0] = calendar.get(Calendar.DAY_OF_MONTH);
            }
            DatePickerDialog datePickerDialog = new DatePickerDialog(MainActivity.this, (view1, year, month, dayOfMonth) -> {
                        Calendar c = Calendar.getInstance();

                        // Here the "use current time" test compares with 1, the arrays' starting
                        // value.
                        if (mHour[0] == 1) {
                            mHour[0] = c.get(Calendar.HOUR_OF_DAY);
                            mMinute[0] = c.get(Calendar.MINUTE);
                        }
                        mYear[0] = year;
                        mMonth[0] = month + 1;
                        mDay[0] = dayOfMonth;
                        // The edit request uses the same unpadded year-month-day date format as
                        // mDate.
                        date[0] = mYear[0] + "-" + mMonth[0] + "-" + mDay[0];
                        String out = (mDay[0] + "/" + mMonth[0] + "/" + mYear[0]);
                        tv_date_time.setText(out);
                        startTime[0] = "";
                        endTime[0] = "";
                        TimePickerDialogFragment.newInstance("Thời gian bắt đầu", mHour[0], mMinute[0], (hourOfDay, minute) -> {
                            mHour[0] = hourOfDay;
                            mMinute[0] = minute;
                            startTime[0] = hourOfDay + ":" + minute;
                            tv_date_time.setText(startTime[0].concat(" " + out));
                            AlertDialog.Builder mBuilder = new AlertDialog.Builder(MainActivity.this);
                            mBuilder.setTitle(getResources().getString(R.string.mess_choose_time_booking));
                            mBuilder.setSingleChoiceItems(R.array.day_of_week, temp, (dialogInterface, i) -> {
                            });

                            mBuilder.setNegativeButton("Ok", (dialog1, which) -> {

                                ListView lw = ((AlertDialog) dialog1).getListView();
                                if ((hourOfDay + lw.getCheckedItemPosition() + 1) > 23) {
                                    tv_date_time.setText(getString(R.string.act_main_choose_date));
                                    Toast.makeText(MainActivity.this, "Thời gian không hợp lệ!", Toast.LENGTH_SHORT).show();
                                } else {
                                    endTime[0] = (hourOfDay + lw.getCheckedItemPosition() + 1) + ":" + minute;
                                    tv_date_time.setText(startTime[0] + " - " + endTime[0] + "  " + out);
                                    dialog1.dismiss();
                                }
                            });
                            mBuilder.show();
                        }).show(getSupportFragmentManager(), null);

                    }, mYear[0], mMonth[0] - 1,
                    mDay[0]);
            datePickerDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
            datePickerDialog.setTitle("");
            datePickerDialog.show();
        });

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this).setView(dialogView);

        // Kept in the dialog field so that editSuccess and cancelSuccess can close it.
        dialog = alertDialogBuilder.create();

        dialog.show();
    }


    /**
     * Shows the name, the first wallet's amount divided by ratio (e.g. 50000 with ratio 1000 shows
     * 50, formatted by AppUtils) and the avatar.
     */
    @Override
    public void getProfileSuccess(SignInUser user) {
        tv_name_user.setText(user.getName());
        double amount = user.getWallets().get(0).getAmount();
        String s = String.format(getResources().getString(R.string.mount_user), AppUtils.formatNumber(amount / ratio));
        tv_amount_user.setText(s);

        if (user.getImage() != null) {
            AppUtils.setImageUrl(getApplicationContext(), user.getImage().getImage_url(), iv_avatar);
        } else {
            // With no image, sex 0 and 1 pick their own drawable and any other value a neutral
            // one.
            if (user.getSex() == 0) {
                iv_avatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_male));
            } else if (user.getSex() == 1) {
                iv_avatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_female));
            } else {
                iv_avatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_not_sex));
            }
        }
    }

    @Override
    public void rateSuccess(String message) {
        // Reloads the profile so the wallet reflects the rating.
        mPresenter.getProfile();
    }

    @Override
    public void cancelSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Closes the edit dialog if it is open, then reloads the booking panel and the wallet.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        mPresenter.schedule();
        mPresenter.getProfile();
    }

    @Override
    public void getRatioSuccess(int value) {
        // Later wallet amounts are divided by this value. Adapters and dialogs built earlier keep
        // the ratio they were given.
        ratio = value;
    }

    @Override
    public void getBookNearSuccess(Booking.Data data) {
        // Only a booking with status 5 leads to a rating prompt, and the prompt shows only while
        // the activity is visible.
        if (data == null || data.getStatus() != 5) {
            return;
        }
        rateDialogFragment = RateDialogFragment.newInstance(data,
                new RateDialogFragment.OnRatingListener() {
                    @Override
                    public void rate(float rating, int staffId, String comment) {
                        mPresenter.rateBook(rating, staffId, comment);
                    }
                }, ratio);
        if (isActivityVisible()) {
            rateDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void getDetailBookSuccess(BookDetailResponse b) {
        if (waitDialogFragment != null) {
            // Status 0 keeps the waiting dialog open; any other status closes it.
            int status = b.getData().getStatus();
            if (status != 0) {
                waitDialogFragment.dismiss();
            }
        }
    }

    @Override
    public void sendReportSuccess() {
        Toast.makeText(this, "Báo lỗi thành công!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getNumberMessSuccess(int number) {
        // A count of 0 hides the badge and any other count shows it.
        tv_count_mes.setText(String.valueOf(number));
        if (number == 0) {
            tv_count_mes.setVisibility(View.GONE);
        } else {
            tv_count_mes.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void editSuccess() {
        // dialog is the edit dialog from showDialog, which has to have run first; the schedule is
        // then reloaded to show the change.
        dialog.dismiss();
        mPresenter.schedule();
    }

    /**
     * Info window content for a marker whose title holds a SignInUser as JSON; one inflated view
     * is reused for every marker.
     */
    class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        private final View myContentsView;
        CircleImageView ivAvatar;
        TextView tvContent;
        TextView ivCountry;
        TextView tv_id_user;

        CustomInfoWindowAdapter() {
            myContentsView = getLayoutInflater().inflate(R.layout.custom_info_contents, null);
        }

        @Override
        public View getInfoContents(Marker marker) {

            ivAvatar = (CircleImageView) myContentsView.findViewById(R.id.iv_avatar);
            tvContent = (TextView) myContentsView.findViewById(R.id.tv_content);
            ivCountry = (TextView) myContentsView.findViewById(R.id.iv_country);
            tv_id_user = (TextView) myContentsView.findViewById(R.id.tv_id_user);
            // A marker without such a JSON title cannot be read as a user here.
            SignInUser user = GsonUtils.getInstance().fromJson(marker.getTitle(), SignInUser.class);
            // Sex 1 gives one label and every other value the other.
            String sex = (user.getSex() == 1) ? "Nữ" : "Nam";

            if (user.getImage() != null) {
                // The image path is appended to a fixed base address. The info window is drawn
                // once as a picture, so when the image arrives later the window is hidden and
                // shown again to redraw it with the avatar.
                String url = "https://media.example/storage/" + user.getImage().getImage_url();
                Glide.with(MainActivity.this).load(url)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_image_viewholder))
                        .transition(GenericTransitionOptions.with(R.anim.fade_in))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (marker != null && marker.isInfoWindowShown()) {
                                    marker.hideInfoWindow();
                                    marker.showInfoWindow();
                                }
                                ivAvatar.setImageDrawable(resource);
                            }
                        });
            }

            String code = user.getCode_user();
            tv_id_user.setText(code);

            if (user.getCountry() != null) {
                String country = user.getCountry();
                if (country == null) {
                    country = "Hà nội";
                }
                ivCountry.setText(country);
            }

            // A missing height and an age of "0" are replaced with fixed defaults before being
            // joined into the content line.
            String height = user.getHeight();
            if (height == null) {
                height = "1.7m";
            }
            String year_old = user.getYear_old();
            if (year_old.equals("0")) {
                year_old = "18";
            }
            tvContent.setText(sex + ", " + year_old + " tuổi, " + height);
            return myContentsView;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Returning null keeps the default window frame around getInfoContents.
            return null;
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // dialogs that the system restores are still closed by the next status
        if (fragment instanceof WaitDialogFragment) {
            waitDialogFragment = (WaitDialogFragment) fragment;
        } else if (fragment instanceof SuccessDialogFragment) {
            mSuccessDialogFragment = (SuccessDialogFragment) fragment;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the location service started in onCreate and onResume, and unregisters the
        // receiver registered in setUp.
        stopService(new Intent(this, LocationService.class));
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Stores the past booking's address, service and staff for getStaffsSuccess to apply.
            // Any exception, such as a null intent or bad JSON, is shown as a toast instead of
            // crashing.
            if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
                isHistoryCallback = true;
                addressHistoryCallback = data.getStringExtra(KEY_ADDRESS);
                serviceIdHistoryCallback = data.getIntExtra(KEY_SERVICE, 0);

                Type listType = new TypeToken<ArrayList<Booking.User>>() {
                }.getType();
                staffs = GsonUtils.getInstance().fromJson(data.getStringExtra(KEY_STAFF_ID), listType);
            }
        } catch (Exception e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the first last-known fix from the network, GPS and passive providers, in that order, to
     * request nearby staff and, after one second, to move the camera. The delayed step reads mMap,
     * which only onMapReady sets.
     */
    private void getLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);

        if (networkLocation != null) {
            latitude = networkLocation.getLatitude();
            longitude = networkLocation.getLongitude();

            Log.d(TAG, "Your current location is" +
                    "\nLattitude = " + latitude +
                    "\nLongitude = " + longitude);
            mPresenter.getStaffNear(new StaffNearRequest(latitude, longitude));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LatLng sydney = new LatLng(latitude, longitude);
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 17));
                }
            }, 1000);
        } else if (gpsLocation != null) {

            latitude = gpsLocation.getLatitude();
            longitude = gpsLocation.getLongitude();

            Log.d(TAG, "Your current location is" +
                    "\nLattitude = " + latitude +
                    "\nLongitude = " + longitude);

            mPresenter.getStaffNear(new StaffNearRequest(latitude, longitude));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LatLng sydney = new LatLng(latitude, longitude);
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 17));
                }
            }, 1000);

        } else if (passiveLocation != null) {

            latitude = passiveLocation.getLatitude();
            longitude = passiveLocation.getLongitude();

            Log.d(TAG, "Your current location is" +
                    "\nLattitude = " + latitude +
                    "\nLongitude = " + longitude);

            mPresenter.getStaffNear(new StaffNearRequest(latitude, longitude));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LatLng sydney = new LatLng(latitude, longitude);
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 17));
                }
            }, 1000);

        } else {
            Toast.makeText(this, "Unble to Trace your location", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fills the address field with the first address line for the coordinates. Any failure,
     * including an empty result list, shows a toast and returns null.
     */
    public String getCityAddress(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            String strAdd = addresses.get(0).getAddressLine(0);
            edtAddress.setText(strAdd);
            return strAdd;
        } catch (Exception e) {
            Toast.makeText(this, "Không thể xác định vị trí", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Takes the first of up to five matches for the address. An empty list throws in get(0), which
     * the catch turns into a toast and a null result, so callers must check for null.
     */
    public LatLng getLocationFromAddress(Context context, String strAddress) {
        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng p1 = null;
        try {
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null) {
                return null;
            }
            Address location = address.get(0);
            p1 = new LatLng(location.getLatitude(), location.getLongitude());
        } catch (Exception e) {
            Toast.makeText(context, "Không thể tìm thấy vị trí nay.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        return p1;
    }

    /*---------------Auto complete-----------------*/
    private static final String TAG = "MainActivity";
    /**
     * The bias rectangle given to both suggestion adapters.
     */
    private static final LatLngBounds BOUNDS_MOUNTAIN_VIEW = new LatLngBounds(
            new LatLng(37.398160, -122.180831), new LatLng(37.430610, -121.972090));
    private GoogleApiClient mGoogleApiClient;
    private PlaceArrayAdapter mPlaceArrayAdapter;
    private PlaceArrayAdapter mPlaceArrayAdapter1;

    /**
     * Listener that handles selections from suggestions from the AutoCompleteTextView that
     * displays Place suggestions.
     * Gets the place id of the selected item and issues a request to the Places Geo Data API
     * to retrieve more details about the place.
     */

    private AdapterView.OnItemClickListener mAutocompleteClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The suggestion is read from the main field's adapter at the tapped position, and its
            // place details are requested asynchronously by id.
            final PlaceArrayAdapter.PlaceAutocomplete item = mPlaceArrayAdapter.getItem(i);
            final String placeId = String.valueOf(item.placeId);
            Log.i("ZDK", "Selected: " + item.description);
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi.getPlaceById(mGoogleApiClient, placeId);
            placeResult.setResultCallback(mUpdatePlaceDetailsCallback);
            Log.i("ZDK", "Fetching details for ID: " + item.placeId);
        }
    };

    /**
     * Callback for results from a Places Geo Data API query; reads the first place result.
     */
    private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer places) {
            // The PlaceBuffer is released on both paths, since it holds its data until release is
            // called.
            if (!places.getStatus().isSuccess()) {
                Log.e("ZDK", "Place query did not complete. Error: " + places.getStatus().toString());
                places.release();
                return;
            }
            // Selecting the first object buffer.
            final Place place = places.get(0);
            CharSequence attributions = places.getAttributions();
            places.release();

        }
    };

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Reports connection failures that the auto-managed client could not resolve.
        Log.e("ZDK", "Google Places API connection failed with error code: " + connectionResult.getErrorCode());
        Toast.makeText(this, "Google Places API connection failed with error code:" + connectionResult.getErrorCode(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The adapters get the client only after it connects, and both are cleared again on
        // suspension.
        mPlaceArrayAdapter.setGoogleApiClient(mGoogleApiClient);
        mPlaceArrayAdapter1.setGoogleApiClient(mGoogleApiClient);
    }

    @Override
    public void onConnectionSuspended(int i) {
        mPlaceArrayAdapter.setGoogleApiClient(null);
        mPlaceArrayAdapter1.setGoogleApiClient(null);
        Log.e("ZDK", "Google Places API connection suspended.");
    }
}

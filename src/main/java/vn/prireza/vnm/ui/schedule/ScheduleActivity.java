/*
 * Shows the signed-in user's scheduled bookings in a pull-to-refresh list, where each booking can
 * be opened in chat, cancelled or edited. Setup injects and attaches the presenter and asks it for
 * the user. Only when findUserSuccess arrives does the code build the list adapter and request the
 * schedule. Each getScheduleSuccess then replaces the list, subscribes to one messaging topic per
 * booking id and recomputes chat counts. Local broadcasts about booking status and chat messages
 * trigger reloads, a rating dialog or a chat count update. Editing happens in a dialog that
 * collects an address, a date, a start hour and a duration, then sends them through the presenter.
 */
package vn.prireza.vnm.ui.schedule;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.request.BookRequest;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.data.network.model.response.RateTing;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.ui.chat.ChatActivity;
import vn.prireza.vnm.ui.interfaces.IOnClickItemAccessListerner;
import vn.prireza.vnm.ui.main.PlaceArrayAdapter;
import vn.prireza.vnm.ui.main.dialog_reason.ReasonDialogFragment;
import vn.prireza.vnm.ui.main.timepicker.TimePickerDialogFragment;
import vn.prireza.vnm.ui.staff.complete_rate.CompleteRateDialogFragment;
import vn.prireza.vnm.utils.AppUtils;
import vn.prireza.vnm.utils.GsonUtils;
import vn.prireza.vnm.utils.SetupRvUtils;

/**
 * Serves as its own callback target for the presenter view, the map and the Places client
 * connection.
 */
public class ScheduleActivity extends BaseActivity implements ScheduleMvpContract.ScheduleMvpView, OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    @Inject
    ScheduleMvpContract.ScheduleMvpPresenter<ScheduleMvpContract.ScheduleMvpView> mPresenter;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    /**
     * Suggestion source for the edit dialog's address field; it receives the Places client in
     * onConnected and loses it on suspension.
     */
    private PlaceArrayAdapter mPlaceArrayAdapter1;
    private GoogleApiClient mGoogleApiClient;
    private GoogleMap mMap;
    private IntentFilter mIntentFilter;
    /**
     * Created only in findUserSuccess; the receiver, refreshBook and getScheduleSuccess all
     * dereference it, so they rely on that callback having run.
     */
    ScheduleBookAdapter mHistoryBookAdapter;

    /**
     * Fixed bounds handed to the suggestion adapter in onCreate.
     */
    private static final LatLngBounds BOUNDS_MOUNTAIN_VIEW = new LatLngBounds(
            new LatLng(37.398160, -122.180831),
            new LatLng(37.430610, -121.972090));

    /**
     * Holds the most recent edit dialog so editBookSuccess can dismiss it; each showDialog call
     * replaces it.
     */
    private AlertDialog dialog;
    /**
     * Last list from the presenter, kept so onResume can resubscribe to the booking topics.
     */
    private List<Booking.Data> data;
    /**
     * Filled in findUserSuccess and passed with every chat count update.
     */
    private int userID;
    /**
     * Last booking id taken from a chat broadcast or the finish callback; refreshBook recomputes
     * that booking's chat count.
     */
    int bookID;
    /**
     * Never changed here, so the rating dialog always receives 1.
     */
    private int ratio=1;
    /**
     * Preselected index in the duration list; index 0 means a one-hour booking.
     */
    private int temp=0;
    /**
     * True from onResume until onStop, and it gates status broadcasts; a paused but still partly
     * visible screen keeps reacting.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the schedule on every return to the screen, not only on first start.
        if(mPresenter!=null)
            mPresenter.getSchedule();
        if(data!=null) {
            // Re-subscribes to the previous list's booking topics before the fresh list arrives;
            // the first resume has no list yet.
            for (Booking.Data item: data) {
                FirebaseMessaging.getInstance().subscribeToTopic(item.getId()+"");
            }
        }
        activityResumed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityPaused();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        // Reads coordinates before setup so the edit dialog's locate button has them; they stay
        // 0,0 without permission or a last fix.
        getLocation();
        // Must come before any presenter use, because it performs the injection.
        setUp();
        mPlaceArrayAdapter1 = new PlaceArrayAdapter(this,
                android.R.layout.simple_list_item_1, BOUNDS_MOUNTAIN_VIEW, null);
        tvTitleToolbar.setText(getString(R.string.act_schedule_book_title));
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("mBroadcastSendStatus");
        mIntentFilter.addAction("mBroadcastChat");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,mIntentFilter);
    }
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("mBroadcastSendStatus")) {
                // Integer.parseInt throws on a missing or non-numeric extra, so senders must
                // include STATUS_BOOK as digits.
                int status = Integer.parseInt(intent.getStringExtra("STATUS_BOOK"));
                // Status updates arriving while hidden are dropped; the reload in onResume catches
                // up instead.
                if(isActivityVisible()) {
                    switch (status) {
                        // Statuses 0 and 1 both clear the list and reload it.
                        case 1:
                            refreshBook();
                            break;
                        case 0:
                            refreshBook();
                            break;
                        // Statuses 4 and 5 are deliberately ignored.
                        case 4:
                        case 5:
                            break;
                        case 10:
                            // Status 10 carries a JSON rating payload in DATA_NOTIFY, which is
                            // shown in the rating dialog.
                            RateTing data = GsonUtils.getInstance().fromJson(intent.getStringExtra("DATA_NOTIFY"), RateTing.class);
                            CompleteRateDialogFragment.newInstance(data,ratio).show(getSupportFragmentManager(), null);
                            break;
                        default:
                            // Any other status reloads after 500 ms through a Handler bound to the
                            // current thread's looper.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mPresenter.getSchedule();
                                }
                            }, 500);
                            break;
                    }
                }
            } else if (intent.getAction().equals("mBroadcastChat")) {
                // Chat broadcasts are handled even while hidden; the id must parse as an integer,
                // and the adapter must already exist.
                bookID = Integer.parseInt(intent.getStringExtra("bookID"));
                mHistoryBookAdapter.updateItemChatCount(bookID,userID);
            }
        }
    };
    private void refreshBook(){
        // Empties the list first so stale rows disappear while loading, then reloads; the new rows
        // come through getScheduleSuccess.
        mHistoryBookAdapter.setDataSet(new ArrayList<>());
        mHistoryBookAdapter.updateItemChatCount(bookID,userID);
        mPresenter.getSchedule();
    }
    @Override
    protected void setUp() {
        // Injection, attachment and findUser must run in this order, because each step uses the
        // presenter produced by the one before.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        mPresenter.findUser();
        // enableAutoManage ties connect and disconnect to this activity's lifecycle under client
        // id 33 and sends unresolved failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .enableAutoManage(this, 33, this)
                .addConnectionCallbacks(this)
                .build();
    }

    @Override
    public void findUserSuccess(SignInData data) {
        // Reads the user id before the null check below, so a null data fails here.
        userID = data.getUser().getId();
        if (data != null) {
            SignInUser user = data.getUser();
            if (user.getImage() != null) {
                AppUtils.setImageUrl(this, user.getImage().getImage_url(), ivAvatar);
            }
        }
        // The list is built here and not in onCreate, so the chat callback can capture this
        // SignInData.
        SetupRvUtils.setupLinearLayoutRecyclerView(this, rvHistory);
        mHistoryBookAdapter = new ScheduleBookAdapter(new ArrayList<>(), new IOnClickItemAccessListerner() {
            @Override
            public void start(int position) {

            }

            @Override
            public void finish(int position) {
                // Finishing only records the booking id; no request is sent.
                bookID = mHistoryBookAdapter.getItem(position).getId();
            }

            @Override
            public void chat(int position) {
                Intent i = new Intent(ScheduleActivity.this, ChatActivity.class);
                i.putExtra("KEY_BOOK_ID",mHistoryBookAdapter.getItem(position).getId());
                // The user id comes from the captured SignInData rather than the userID field;
                // both hold the same value.
                i.putExtra("KEY_USER_ID",data.getUser().getId());
                i.putExtra("KEY_CODE_BOOK",mHistoryBookAdapter.getItem(position).getCode_book());
                startActivity(i);
            }

            @Override
            public void cancel(int position) {
                // The cancel request is sent only after the reason dialog returns a reason;
                // cancelSuccess then reloads.
                ReasonDialogFragment.newInstance(reason->{
                    mPresenter.cancelBook(mHistoryBookAdapter.getItem(position).getId(),reason);
                }).show(getSupportFragmentManager(),null);
            }

            @Override
            public void edit(Booking.Data item) {
                showDialog(item);
            }
        });
        rvHistory.setAdapter(mHistoryBookAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshBook();
            }
        });
        // First schedule load, which needs the adapter created just above.
        mPresenter.getSchedule();
    }

    @OnClick({R.id.rlt_back})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void getScheduleSuccess(List<Booking.Data> data) {
        this.data = data;
        // Stops the pull-to-refresh spinner only if a pull started it.
        if(swipeLayout!=null&&swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        for (Booking.Data item: data) {
            FirebaseMessaging.getInstance().subscribeToTopic(item.getId()+"");
        }
        // Counts are zeroed before the list is set, so the per-item updateItemChatCount calls
        // recompute each one from zero.
        for(Booking.Data item:data) {
            item.setCountChat(0);
        }
        mHistoryBookAdapter.setDataSet(data);
        for(Booking.Data item:data) {
            mHistoryBookAdapter.updateItemChatCount(item.getId(),userID);
        }
    }

    @Override
    public void cancelSuccess(String message) {
        refreshBook();
    }

    @Override
    public void editBookSuccess() {
        // Assumes showDialog created the dialog, because edits are only sent from that dialog.
        dialog.dismiss();
        refreshBook();
    }
    /**
     * Stay 0 unless getLocation finds a last known fix; the locate button geocodes whatever they
     * hold.
     */
    private double latitude = 0;
    private double longitude = 0;
    private void getLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Returns silently only when both fine and coarse permission are missing; one of them is
        // enough to continue.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Takes only the cached passive fix and never requests a new one; a null result just shows
        // a toast.
        Location location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            Toast.makeText(this, "Unble to Trace your location", Toast.LENGTH_SHORT).show();
        }
    }

    private void showDialog(Booking.Data item) {
        View dialogView = LayoutInflater.from(ScheduleActivity.this).inflate(R.layout.dialog_change_book, null);
        // Single-element arrays let the lambdas below write values that the book button reads
        // later.
        final String[] startTime = new String[1];
        final String[] endTime = new String[1];
        final String[] date = new String[1];
        final int[] year = {1};
        final int[] month = {1};
        final int[] day = {1};
        final int[] hour = {1};
        final int[] minute = {1};
        Calendar calendar = Calendar.getInstance();
        if (hour[0] == 0) {
            hour[0] = calendar.get(Calendar.HOUR_OF_DAY);
            minute[0] = calendar.get(Calendar.MINUTE);
        }
        AutoCompleteTextView edt_address = dialogView.findViewById(R.id.edt_address);
        View tv_book = dialogView.findViewById(R.id.tv_book);
        View iv_location = dialogView.findViewById(R.id.iv_location);
        View ll_date_time = dialogView.findViewById(R.id.ll_date_time);
        TextView tv_date_time = dialogView.findViewById(R.id.tv_date_time);
        View img_clear = dialogView.findViewById(R.id.img_clear);
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_address.setText("");
            }
        });
        tv_book.setOnClickListener(view -> {
            if (edt_address.getText().toString().isEmpty()) {
                Toast.makeText(ScheduleActivity.this, "Vui lòng nhập địa chỉ", Toast.LENGTH_SHORT).show();
            } else {
                hideKeyboard();
                BookRequest bookRequest = new BookRequest();
                // Sends the booking id as a string; the address is always sent, times only as
                // described.
                bookRequest.setBookId((item.getId()) + "");
                // without a new date and time the booking keeps its own
                if (date[0] != null) {
                    bookRequest.setStart_time(date[0] + " " + startTime[0]);
                    bookRequest.setEnd_time(date[0] + " " + endTime[0]);
                }
                bookRequest.setAddress(edt_address.getText().toString());
                mPresenter.editBook(bookRequest);
            }
        });
        edt_address.setAdapter(mPlaceArrayAdapter1);
        // Shows the actual times when they are recorded, otherwise the scheduled ones.
        if (item.getStart_time_real() != null && !item.getStart_time_real().isEmpty()) {
            tv_date_time.setText(item.getStart_time_real()+" - "+item.getEnd_time_real());
        } else {
            tv_date_time.setText(item.getStart_time()+" - "+item.getEnd_time());
        }
        // The address is filled in before the watcher is added, so this initial text does not
        // change the clear button's visibility.
        edt_address.setText(item.getAddress());
        edt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field has text.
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
        iv_location.setOnClickListener(v -> {
            // Reverse-geocodes the stored coordinates on the click thread, keeps at most one
            // result and uses its first address line; an IOException is printed and the field is
            // left unchanged.
            Geocoder geocoder = new Geocoder(ScheduleActivity.this, Locale.getDefault());
            try {
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    String address = addresses.get(0).getAddressLine(0);
                    edt_address.setText(address);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        ll_date_time.setOnClickListener(v -> {
            if (month[0] == 0) {
                year[0] = calendar.get(Calendar.YEAR);
                month[0] = calendar.get(Calendar.MONTH) + 1;
                day[0] = calendar.get(Calendar.DAY_OF_MONTH);
            }
            DatePickerDialog datePickerDialog = new DatePickerDialog(ScheduleActivity.this,
                    (view1, year1, month1, dayOfMonth) -> {
                        Calendar calendar1 = Calendar.getInstance();
                        // On the first pick the hour still holds its initial 1, so the time picker
                        // opens at the current time; later picks open at the last chosen time.
                        if (hour[0] == 1) {
                            hour[0] = calendar1.get(Calendar.HOUR_OF_DAY);
                            minute[0] = calendar1.get(Calendar.MINUTE);
                        }

                        year[0] = year1;
                        month[0] = month1 + 1;
                        day[0] = dayOfMonth;
                        date[0] = year[0] + "-" + month[0] + "-" + day[0];
                        String time_day = day[0] + "/" + month[0] + "/" + year[0];
                        tv_date_time.setText(time_day);
                        // Clears earlier times so a new date never pairs with a previous start or
                        // end.
                        startTime[0] = "";
                        endTime[0] = "";
                        TimePickerDialogFragment.newInstance("Thời gian bắt đầu", hour[0], minute[0], (i, i1) -> {
                            hour[0] = i;
                            minute[0] = i1;
                            startTime[0] = i + ":" + i1;
                            tv_date_time.setText(startTime[0].concat(" " + time_day));
                            new AlertDialog.Builder(ScheduleActivity.this)
                                    .setTitle(getResources().getString(R.string.mess_choose_time_booking))
                                    .setSingleChoiceItems(R.array.day_of_week, temp, (dialog1, which) -> {
                                    })
                                    .setNegativeButton("Ok", (dialog1, which) -> {
                                        // The end hour is the start hour plus the checked index
                                        // plus one. With start 20, index 2 gives 23 and is
                                        // accepted; index 3 gives 24 and is rejected.
                                        int pos = ((AlertDialog) dialog1).getListView().getCheckedItemPosition() + i + 1;
                                        if (pos > 23) {
                                            tv_date_time.setText(getString(R.string.act_main_choose_date));
                                            Toast.makeText(ScheduleActivity.this, "Thời gian không hợp lệ!", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // The end time keeps the start minute, for example
                                            // 20:30 plus index 1 gives 22:30.
                                            endTime[0] = (i + ((AlertDialog) dialog1).getListView().getCheckedItemPosition() + 1) + ":" + i1;
                                            tv_date_time.setText(startTime[0] + " - " + endTime[0] + "  " + time_day);
                                            dialog1.dismiss();
                                        }
                                    }).show();
                        }).show(getSupportFragmentManager(), null);
                    }, year[0], month[0] - 1, day[0]);
            DatePicker datePicker = datePickerDialog.getDatePicker();
            // The earliest selectable day is the moment the dialog opened, so past days cannot be
            // picked.
            datePicker.setMinDate(calendar.getTime().getTime());
            datePickerDialog.setTitle("");
            datePickerDialog.show();
        });
        // Stored in the field so editBookSuccess can dismiss it after the server accepts the edit.
        dialog = new AlertDialog.Builder(ScheduleActivity.this).setView(dialogView).create();
        dialog.show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Turns on the my-location layer only when fine location is granted; coarse alone is not
        // enough here.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Suggestions can query Places only after the client connects.
        mPlaceArrayAdapter1.setGoogleApiClient(mGoogleApiClient);
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Clears the client during a suspension so the adapter stops using it.
        mPlaceArrayAdapter1.setGoogleApiClient(null);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Logs the error code and shows it to the user; there is no retry or recovery.
        Log.e("ZDK", "Google Places API connection failed with error code: "
                + connectionResult.getErrorCode());
        Toast.makeText(this,
                "Google Places API connection failed with error code:" +
                        connectionResult.getErrorCode(),
                Toast.LENGTH_LONG).show();
    }
}

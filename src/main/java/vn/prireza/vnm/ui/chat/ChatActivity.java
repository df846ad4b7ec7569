/*
 * Chat screen for one booking's conversation, kept in the Firebase Realtime Database under
 * conversations/<bookID>. onCreate reads the user, the booking and the participant list from the
 * intent, then setUp attaches two listeners. A child listener appends each message to the adapter,
 * and a value listener loads the whole history once, filling in avatar and sex from the
 * participant list. Sending pushes a new child to the same node and asks the presenter to send a
 * topic notification. The presenter also marks incoming messages read when the screen opens and
 * when it is destroyed, and onDestroy removes the listeners and the receiver.
 */
package vn.prireza.vnm.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.base.BaseActivity;

public class ChatActivity extends BaseActivity implements ChatContract.View {
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.rcv_chat)
    RecyclerView rcvChat;

    @Inject
    ChatPresenter<ChatContract.View> mPresenter;

    private FirebaseDatabase database;
    private DatabaseReference myRef;
    private ChildEventListener mChildListener;
    private ValueEventListener mValueListener;
    /**
     * Raised on each send; the value listener's first pass skips the history load while it is
     * true, and clears it.
     */
    private boolean isSend = false;
    /**
     * Local copy of the messages: the child listener appends to it, and the value listener clears
     * and refills it on its first run.
     */
    private List<MessageChat> mList = new ArrayList<>();
    private ChatAdapter mChatAdapter;

    /**
     * Id of the local user, 0 when the extra is missing; it is passed to the adapter and written
     * as the fromID of sent messages.
     */
    private int userID;
    /**
     * Booking id that names both the Firebase child node and the notification topic; it is 0 when
     * the extra is absent.
     */
    private int bookID;
    private String codeBook;
    private IntentFilter mIntentFilter;
    /**
     * Participants parsed from the intent's JSON; null when the extra is missing, in which case no
     * avatar or sex is filled in.
     */
    private List<TempUser> tempUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        userID = getIntent().getIntExtra("KEY_USER_ID", 0);
        bookID = getIntent().getIntExtra("KEY_BOOK_ID", 0);
        codeBook = getIntent().getStringExtra("KEY_CODE_BOOK");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<TempUser> type, so Gson builds
        // TempUser elements rather than maps.
        Type listType = new TypeToken<List<TempUser>>() {}.getType();
        tempUsers = gson.fromJson(getIntent().getStringExtra("KEY_LIST_USER_ID"), listType);
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("mBroadcastChat");
        // The receiver registered here is unregistered both in onDestroy and on the back control.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, mIntentFilter);
        setUp();
    }


    @Override
    protected void setUp() {
        tvTitleToolbar.setText("Trò chuyện");
        database = FirebaseDatabase.getInstance();
        // The node key is the booking id as text, so bookID 42 gives conversations/42; the
        // presenter's markRead reads the same path.
        myRef = database.getReference("conversations").child("" + bookID);
        // Firebase calls onChildAdded once for each existing child and again for every new one, so
        // both the history and each sent or received message reach the adapter through this path.
        mChildListener = myRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                MessageChat messageChat = dataSnapshot.getValue(MessageChat.class);
                // Messages added here get no avatar or sex from tempUsers; only the value listener
                // copies those fields.
                mChatAdapter.add1(messageChat);
                mList.add(messageChat);
                try {
                    edtContent.requestFocus();
                    // The scroll is posted 100 ms later to give the list time to take the new row;
                    // scrolling to getItemCount, one past the last index, reaches the bottom.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            rcvChat.smoothScrollToPosition(mChatAdapter.getItemCount());
                        }
                    }, 100);
                } catch (NullPointerException ex) {
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        // Messages from others are marked read as the screen opens, but only while the presenter
        // still holds this view.
        if (mPresenter.isViewAttached()) {
            mPresenter.markRead(bookID);
        }
        // Fires on every change to the whole node; isFirst limits the work to the first callback,
        // which delivers the full history.
        mValueListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                if (!isFirst) {
                    return;
                }
                isFirst = false;
                mList.clear();
                // If a send happened before the first snapshot arrived, the load is skipped and
                // the flag is cleared instead.
                if (!isSend) {
                    for (DataSnapshot data : dataSnapshot.getChildren()) {
                        MessageChat value = data.getValue(MessageChat.class);
                        // Each message's fromID is matched against the participant ids to copy
                        // avatar and sex; the first match wins, and unmatched messages keep
                        // neither.
                        if (tempUsers != null) {
                            for (TempUser u : tempUsers) {
                                if (u.getId().equals(value.getFromID())) {
                                    value.setAvata(u.getAvata());
                                    value.setSex(u.getSex());
                                    break;
                                }
                            }
                        }
                        mList.add(value);
                    }
                    // The whole list goes to the adapter in one call.
                    mChatAdapter.add(mList);
                    try {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                rcvChat.smoothScrollToPosition(mChatAdapter.getItemCount());
                            }
                        }, 100);
                    } catch (NullPointerException ex) {
                    }
                } else {
                    isSend = false;
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Log.w("onCancelled", "Failed to read value.", error.toException());
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages at the bottom of the visible area.
        manager.setStackFromEnd(true);
        rcvChat.setLayoutManager(manager);
        // The adapter starts empty and receives userID.
        mChatAdapter = new ChatAdapter(this, new ArrayList<>(), userID);
        rcvChat.setAdapter(mChatAdapter);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("mBroadcastChat")) {
                mPresenter.isViewAttached();
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Marks read once more, so that messages received while the screen was open count as read.
        // It then removes the receiver and both Firebase listeners before the presenter drops the
        // view.
        mPresenter.markRead(bookID);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        myRef.removeEventListener(mChildListener);
        myRef.removeEventListener(mValueListener);
        mPresenter.onDetach();
        super.onDestroy();
    }


    @Override
    public void onMarkReadSuccess() {

    }

    /**
     * Cleared after the value listener's first callback; later value events return at once.
     */
    private boolean isFirst = true;

    @OnClick({R.id.rlt_back, R.id.img_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_back:
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
                mPresenter.onDetach();
                finish();
                break;
            case R.id.img_send:
                // Blank or whitespace-only input sends nothing.
                if (edtContent.getText().toString().trim().isEmpty())
                    return;
                isSend = true;
                MessageChat messageChat = new MessageChat();
                messageChat.setFromID("" + userID);
                messageChat.setContent(edtContent.getText().toString().trim());
                // The timestamp is stored in seconds: a clock reading of 12,345 ms is stored as
                // 12.
                messageChat.setTimestamp(System.currentTimeMillis() / 1000);
                messageChat.setRead(false);


                // push creates a new time-ordered unique key under the conversation. Writing the
                // map there triggers onChildAdded on this screen and on every other listener of
                // the node.
                myRef.push().setValue(messageChat.toMap());
                // The text is read again here, before the field is cleared below; clearing it
                // first would send an empty notification body.
                mPresenter.send(edtContent.getText().toString().trim(), "" + bookID, codeBook);
                edtContent.setText("");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        rcvChat.smoothScrollToPosition(mChatAdapter.getItemCount());
                    }
                }, 100);
                break;
        }
    }
}

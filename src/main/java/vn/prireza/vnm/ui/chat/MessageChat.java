package vn.prireza.vnm.ui.chat;

import android.support.annotation.NonNull;
import android.support.v4.util.Consumer;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * One chat message as stored under conversations/&lt;bookID&gt;. The read flag is read back from the
 * "read" key; avata and sex are filled on the client and never stored.
 */
public class MessageChat {
    private String fromID;
    private String content;
    private long timestamp;
    private boolean read;
    private String avata;
    private int sex;

    public MessageChat() {
    }

    /**
     * Counts, in one read, the messages of conversations/bookId that userId has not read and did
     * not send, and hands the count on.
     */
    public static void countUnread(int bookId, int userId, Consumer<Integer> result) {
        FirebaseDatabase.getInstance().getReference("conversations").child("" + bookId)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        int count = 0;
                        for (DataSnapshot data : dataSnapshot.getChildren()) {
                            MessageChat value = data.getValue(MessageChat.class);
                            if (value.getFromID() != null && !value.isRead() && Integer.parseInt(value.getFromID()) != userId) {
                                count++;
                            }
                        }
                        result.accept(count);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }

    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("fromID", fromID);
        result.put("content", content);
        result.put("timestamp", timestamp);
        result.put("read", read);
        return result;
    }

    public String getFromID() {
        return fromID;
    }

    public void setFromID(String fromID) {
        this.fromID = fromID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getAvata() {
        return avata;
    }

    public void setAvata(String avata) {
        this.avata = avata;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}

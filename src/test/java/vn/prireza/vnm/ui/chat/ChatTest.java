/*
 * Exercises the chat of a booking from both sides. Helpers read the drawer header's unread badge,
 * the chat rows as drawn, the read flags stored per message, and the number of database listeners
 * on a conversation. Tests create bookings and messages through AppTestCase's book and say, then
 * sign in through the real screens.
 */
package vn.prireza.vnm.ui.chat;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.R;

import static org.junit.Assert.assertEquals;

public class ChatTest extends AppTestCase {

    private static View header(Activity main, int id) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(id);
    }

    private static String badge(Activity main) {
        TextView count = (TextView) header(main, R.id.tv_count_mes);
        // A hidden badge reads as empty, so a check for "1" waits until the badge is shown.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    /** Opens the chat of the current booking from the drawer's header. */
    private static Activity openChat(Activity main) {
        header(main, R.id.iv_chat).performClick();
        return next(main);
    }

    /** Content and avatar visibility of the chat's rows, in order. */
    private static List<String> rows(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.rcv_chat);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row has a view holder only while it is laid out, so each position is scrolled to
            // and given 20 ms before it is read.
            list.scrollToPosition(i);
            pause(20);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // In the expected values below, "(avatar)" marks messages from the other party, never
            // from the signed-in user.
            rows.add(((TextView) row.findViewById(R.id.tv_content)).getText()
                    + (row.findViewById(R.id.iv_avatar).getVisibility() == View.VISIBLE ? " (avatar)" : ""));
        }
        return rows;
    }

    /** The read flags of the booking's messages by sender, as the database holds them. */
    private static String readFlags(int bookId) {
        StringBuilder flags = new StringBuilder();
        // The single-value listener fires during the idle below. Each message adds its sender id
        // and r or u, so "3r 1u" means sender 3's message is read and sender 1's is not.
        FirebaseDatabase.getInstance().getReference("conversations").child("" + bookId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot message : snapshot.getChildren()) {
                    MessageChat m = message.getValue(MessageChat.class);
                    flags.append(m.getFromID()).append(m.isRead() ? "r " : "u ");
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return flags.toString().trim();
    }

    /** How many listeners the database stand-in keeps on the booking's conversation. */
    @SuppressWarnings("unchecked")
    private static int listeners(int bookId) throws ReflectiveOperationException {
        // Reads the database's private listener list, where the first element of each entry is the
        // listened path as a list of keys.
        Field field = FirebaseDatabase.class.getDeclaredField("listeners");
        field.setAccessible(true);
        int count = 0;
        for (Object[] listener : (List<Object[]>) field.get(FirebaseDatabase.getInstance())) {
            if (listener[0].equals(Arrays.asList("conversations", "" + bookId))) count++;
        }
        return count;
    }

    /**
     * Only the recreated chat screen receives a new message. The old screen keeps its single row,
     * and the listener count on the conversation matches what one open screen held, so the
     * destroyed screen removed its listener.
     */
    @Test
    public void aChatScreenThatIsGoneNoLongerListensToTheConversation() throws Exception {
        int id = book(2, 6, 2);
        say(id, 6, "Chào chị, em là Huy");
        // Discards the push that say queued, so it does not reach later checks.
        backend.takePushes();
        Activity customer = signIn("0911000002", "2222", false);
        Activity chat = openChat(customer);
        waitFor(() -> rows(chat).size() == 1);
        int open = listeners(id);

        Activity again = recreate(chat);
        say(id, 6, "Em đến rồi");
        waitFor(() -> rows(again).size() == 2);
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.rcv_chat)).getAdapter().getItemCount());
        assertEquals(open, listeners(id));
    }

    /**
     * First as the customer: one unread message from staff 3 shows a badge of 1, opening the chat
     * marks it read, and a reply goes out with its push to the booking's topic. Then as staff 3 on
     * the same device: the customer's reply is the one unread message, a pushed third message
     * raises the badge to 2, and opening the chat marks all three read.
     */
    @Test
    public void customerAndStaffOfABookingExchangeMessagesAndBadgesCountTheUnread() {
        int id = book(1, 3, 2);
        say(id, 3, "Chào chị, em là Lan");
        backend.takePushes();

        Activity customer = signIn("0911000001", "1111", false);
        waitFor(() -> badge(customer).equals("1"));
        Activity chat = openChat(customer);
        waitFor(() -> rows(chat).size() == 1);
        assertEquals("[Chào chị, em là Lan (avatar)]", rows(chat).toString());
        waitFor(() -> readFlags(id).equals("3r"));
        type(chat, R.id.edt_content, "Vâng, hẹn em 9 giờ");
        click(chat, R.id.img_send);
        waitFor(() -> rows(chat).size() == 2);
        assertEquals("[Chào chị, em là Lan (avatar), Vâng, hẹn em 9 giờ]", rows(chat).toString());
        waitFor(() -> !backend.pushes().isEmpty());
        JsonObject push = backend.takePushes().get(0);
        assertEquals("/topics/" + id, push.get("to").getAsString());
        assertEquals("" + id, push.getAsJsonObject("data").get("bookingID").getAsString());
        assertEquals(String.format("Bạn có tin nhắn mới từ cuộc hẹn BK%06d", id), push.getAsJsonObject("notification").get("title").getAsString());
        assertEquals("Vâng, hẹn em 9 giờ", push.getAsJsonObject("notification").get("body").getAsString());
        click(chat, R.id.rlt_back);

        // Resets the signed-in session, as clearStores does, before signing in as the other party.
        dataManager().clear();
        Activity staff = signIn("0900000003", "1234", true);
        waitFor(() -> badge(staff).equals("1"));
        say(id, 1, "Chị đang ở nhà");
        // Hands the message's push to NotifyService only if the device follows the booking's
        // topic; the badge reaching 2 depends on that.
        deliverPushes();
        waitFor(() -> badge(staff).equals("2"));
        Activity staffChat = openChat(staff);
        waitFor(() -> rows(staffChat).size() == 3);
        assertEquals("[Chào chị, em là Lan, Vâng, hẹn em 9 giờ (avatar), Chị đang ở nhà (avatar)]", rows(staffChat).toString());
        waitFor(() -> readFlags(id).equals("3r 1r 1r"));
    }
}

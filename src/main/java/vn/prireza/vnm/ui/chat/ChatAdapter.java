/*
 * RecyclerView adapter for a chat thread: add1 appends one incoming message and animates just that
 * row, add swaps in a whole history, and onBindViewHolder decides alignment and avatar by
 * comparing each message's sender id with the user id given at construction. Rows share one layout
 * whose views are looked up once per ViewHolder.
 */
package vn.prireza.vnm.ui.chat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import vn.prireza.vnm.R;
import vn.prireza.vnm.utils.AppUtils;

/**
 * Messages of one conversation. The user's own messages sit on the right without an avatar; the
 * others' show the sender's avatar, or the default one for their sex.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
    private Context context;
    private List<MessageChat> list;
    private String userID;

    public ChatAdapter(Context context, List<MessageChat> list, int userID) {
        this.context = context;
        this.list = list;
        // Stored as a string because the match uses String.equals; for user 42, only a fromID that
        // is the String "42" counts as the user's own.
        this.userID = "" + userID;
    }

    public void add1(MessageChat messageChat) {
        // Until add replaces it, this list is the one passed to the constructor, so the caller
        // sees appended messages too.
        list.add(messageChat);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Replaces the messages with a copy of the given list.
     */
    public void add(List<MessageChat> messages) {
        // Because of the copy, later changes to the caller's list stay invisible here until add is
        // called again.
        list = new ArrayList<>(messages);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageChat m = list.get(position);
        boolean mine = userID.equals(m.getFromID());
        holder.lnChat.setGravity(mine ? Gravity.END : Gravity.START);
        // Set for both cases because recycled holders keep the previous row's visibility.
        holder.ivAvatar.setVisibility(mine ? View.GONE : View.VISIBLE);
        if (!mine) {
            if (!TextUtils.isEmpty(m.getAvata())) {
                AppUtils.setImageUrl(context, m.getAvata(), holder.ivAvatar);
            } else {
                // Sex 1 selects the female drawable; any other value shows the male one.
                holder.ivAvatar.setImageResource(m.getSex() == 1 ? R.drawable.ic_female : R.drawable.ic_male);
            }
        }
        holder.tvContent.setText(m.getContent());
        // Timestamps are seconds, scaled to milliseconds (90 becomes 90000) and formatted in the
        // device time zone.
        holder.tvTime.setText(new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.US).format(new Date(m.getTimestamp() * 1000)));
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor makes this throw.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lnChat;
        ImageView ivAvatar;
        TextView tvContent;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            lnChat = itemView.findViewById(R.id.ln_chat);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}

/*
 * Stand-in for Umeng feedback's Conversation (com.umeng.fb.model.Conversation): keeps the user's
 * replies in the app's preferences; a sync hands the replies queued since the last one to the
 * listener as sent and reports no developer reply, as there is no feedback server. Not the Umeng
 * SDK itself.
 */
package com.umeng.fb.model;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Conversation {

    /** Told by sync of the developer replies received and the user replies sent. */
    public interface SyncListener {
        void onReceiveDevReply(List<DevReply> replies);

        void onSendUserReply(List<Reply> replies);
    }

    private static final String KEY_REPLIES = "replies";

    private final SharedPreferences store;
    private final List<Reply> replies = new ArrayList<Reply>();
    /** User replies added since the last sync. */
    private final List<Reply> queued = new ArrayList<Reply>();

    /** Reads the replies kept so far. */
    public Conversation(Context context) {
        store = context.getSharedPreferences("umeng_fb_conversation", Context.MODE_PRIVATE);
        try {
            JSONArray saved = new JSONArray(store.getString(KEY_REPLIES, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                JSONObject reply = saved.getJSONObject(i);
                replies.add(new Reply(reply.getString("content"), new Date(reply.getLong("datetime"))));
            }
        } catch (JSONException e) {
            // a damaged store starts the conversation afresh
            replies.clear();
        }
    }

    public List<Reply> getReplyList() {
        return replies;
    }

    /** Adds the user's reply now and queues it for the next sync. */
    public void addUserReply(String content) {
        Reply reply = new Reply(content, new Date());
        replies.add(reply);
        queued.add(reply);
        JSONArray saved = new JSONArray();
        try {
            for (Reply r : replies) {
                saved.put(new JSONObject().put("content", r.getContent()).put("datetime", r.getDatetime().getTime()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        store.edit().putString(KEY_REPLIES, saved.toString()).apply();
    }

    public void sync(SyncListener listener) {
        List<Reply> sent = new ArrayList<Reply>(queued);
        queued.clear();
        listener.onReceiveDevReply(new ArrayList<DevReply>());
        listener.onSendUserReply(sent);
    }
}

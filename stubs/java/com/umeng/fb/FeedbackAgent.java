/*
 * Stand-in for Umeng feedback's FeedbackAgent (com.umeng.fb.FeedbackAgent): gives the app's one
 * feedback conversation, kept on the device; not the Umeng SDK itself.
 */
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {

    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The conversation with the replies written so far. */
    public Conversation getDefaultConversation() {
        return new Conversation(context);
    }
}

/*
 * Stand-in for Tencent XG push's XGPushTextMessage (com.tencent.android.tpush.XGPushTextMessage):
 * a text message pushed to the app; not the XG SDK itself.
 */
package com.tencent.android.tpush;

public class XGPushTextMessage {

    private final String title;
    private final String content;
    private final String customContent;

    XGPushTextMessage(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getContent() {
        return content;
    }

    /** The custom key-values sent with it, as a JSON object text. */
    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}

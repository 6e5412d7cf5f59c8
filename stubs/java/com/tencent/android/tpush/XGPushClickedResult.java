/*
 * Stand-in for Tencent XG push's XGPushClickedResult (com.tencent.android.tpush.XGPushClickedResult):
 * the notification the user opened; not the XG SDK itself.
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {

    private final String title;
    private final String content;
    private final String customContent;

    XGPushClickedResult(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    /** The custom key-values sent with it, as a JSON object text. */
    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}

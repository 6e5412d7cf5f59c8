/*
 * Stand-in for Umeng feedback's Reply (com.umeng.fb.model.Reply): one message of a feedback
 * conversation; not the Umeng SDK itself.
 */
package com.umeng.fb.model;

import java.util.Date;

public class Reply {

    private final String content;
    private final Date datetime;

    public Reply(String content, Date datetime) {
        this.content = content;
        this.datetime = datetime;
    }

    public String getContent() {
        return content;
    }

    /** When the reply was written. */
    public Date getDatetime() {
        return datetime;
    }
}

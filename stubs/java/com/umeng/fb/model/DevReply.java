/*
 * Stand-in for Umeng feedback's DevReply (com.umeng.fb.model.DevReply): a reply from the developer;
 * the stand-in's sync never receives one. Not the Umeng SDK itself.
 */
package com.umeng.fb.model;

import java.util.Date;

public class DevReply extends Reply {

    public DevReply(String content, Date datetime) {
        super(content, datetime);
    }
}

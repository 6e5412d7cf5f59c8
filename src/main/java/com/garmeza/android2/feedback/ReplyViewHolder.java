/*
 * Caches a row's date and content views so recycled rows skip the view lookups.
 */
package com.garmeza.android2.feedback;

import android.widget.TextView;

   final class ReplyViewHolder{
	   final ReplyAdapter adapter;
    TextView dateView;
    TextView contentView;

    ReplyViewHolder(ReplyAdapter adapter) {
        this.adapter = adapter;
    }
}

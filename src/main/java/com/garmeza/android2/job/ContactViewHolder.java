/*
 * Holds the four views of one contact item so bindView can look each one up and then fill it.
 */
package com.garmeza.android2.job;

import android.widget.ImageView;
import android.widget.TextView;

final class ContactViewHolder {
    public ImageView image;
    public TextView link;
    public TextView time;
    public TextView title;
    final ContactAdapter adapter;

    ContactViewHolder(ContactAdapter contactAdapter) {
        this.adapter = contactAdapter;
    }
}

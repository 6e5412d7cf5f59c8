/*
 * Binds cursor rows to contact list items. Each row gets an icon that cycles with its position, an
 * underlined link line made of a fixed prefix and column 2, a title from column 1 and a time from
 * column 3.
 */
package com.garmeza.android2.job;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmeza.android2.AppConfig;

final class ContactAdapter extends CursorAdapter {
    final JobContactUsFragment fragment;
    private LayoutInflater inflater;

    /**
     * Starts with no cursor and without auto-requery, so rows appear only once a cursor is
     * supplied.
     */
    public ContactAdapter(JobContactUsFragment fragment, Context context) {
        super(context, null, false);
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ContactViewHolder contactViewHolder = new ContactViewHolder(this);
        contactViewHolder.image = (ImageView) view.findViewById(R.id.contact_icon);
        // Icons repeat by row position: with four icon ids, row 5 gets index 5 % 4 = 1.
        contactViewHolder.image.setBackgroundResource(AppConfig.tabIconIds[cursor.getPosition() % AppConfig.tabIconIds.length]);
        contactViewHolder.link = (TextView) view.findViewById(R.id.contact_link);
        contactViewHolder.link.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Column 2 is appended after the job_text_wechat string, so a null column shows as the
        // text "null".
        contactViewHolder.link.setText(context.getString(R.string.job_text_wechat) + cursor.getString(2));
        contactViewHolder.title = (TextView) view.findViewById(R.id.contact_title);
        contactViewHolder.title.setText(cursor.getString(1));
        contactViewHolder.time = (TextView) view.findViewById(R.id.contact_time);
        contactViewHolder.time.setText(cursor.getString(3));
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Inflated with a null parent, so the item root's layout parameters are not resolved
        // against the list.
        return this.inflater.inflate(R.layout.item_job_contact, null);
    }
}

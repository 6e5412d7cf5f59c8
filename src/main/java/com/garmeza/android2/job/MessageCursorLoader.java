/*
 * Loads a channel's messages in two parts on the loader's background thread. First, up to five top
 * messages become slides that are handed to the fragment. Their system ids are then written into
 * the loader's selection, so the base CursorLoader query that runs next returns only the remaining
 * messages.
 */
package com.garmeza.android2.job;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.CursorLoader;
import android.util.Log;

import com.garmeza.android2.AppConfig;

import java.util.ArrayList;

final class MessageCursorLoader extends CursorLoader {
    TabMessageFragment fragment;

    public MessageCursorLoader(Context context, Uri uri, String[] projection, String selection,
                               String[] selectionArgs, String sortOrder, TabMessageFragment fragment) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
        this.fragment = fragment;
    }

    @Override
    public final Cursor loadInBackground() {
        // Logged on every load, whatever the debug flag is.
        Log.e("MessageCursorLoader", "    MessageCursorLoader " +
                " ---->   loadInBackground" +
                "    loadInBackground   :" );

        if(AppConfig.isDebug) {
            Log.e("MessageCursorLoader", "    MessageCursorLoader " +
                    " ---->   loadTopMessage" +
                    "    loadTopMessage   :" );
        }

        ArrayList<SlideItem> slideDataItemList = fragment.slides = new ArrayList<SlideItem>(5);

        // Each load fills a new list, kept as the fragment's slides, so a load still running in
        // the background cannot clear the list a posted slide task is reading.
        slideDataItemList.clear();

        // Takes only rows with top=1 for the fragment's channel, newest modification first, so the
        // slides are the most recently modified top messages.
        Cursor query = getContext().getContentResolver().query(fragment.getContentUri(),
                new String[]{"big_image", "system_id", "create_time", "title", "_id"},
                "channelId=? AND top=? ",
                new String[]{String.valueOf(fragment.getChannelKey()), String.valueOf(1)},
                "modify_time DESC");
        SlideItem jobSlideDataItem;
        StringBuilder keySb = new StringBuilder();
        int i = 1;

        // A null cursor skips both the slides callback and the selection change.
        if (query != null) {
            if(query.moveToFirst()){
                // take at most 5 top messages for the slides
                do {
                    jobSlideDataItem = new SlideItem();
                    jobSlideDataItem.systemId = query.getLong(1);
                    jobSlideDataItem.thumbUrl = query.getString(0);
                    jobSlideDataItem.title = query.getString(3);
                    jobSlideDataItem.rowId = query.getLong(4);
                    slideDataItemList.add(jobSlideDataItem);
                    keySb.append(jobSlideDataItem.systemId).append(",");

                    i++;
                } while (query.moveToNext() && i <= 5);

                keySb.insert(0,"(");
                int len = keySb.length();
                // Turns "7,9," into "(7,9)" by putting the opening bracket in front and replacing
                // the trailing comma.
                keySb.replace(len-1,len,")");
               String base_selection =  "channelId" + "=?";
                // the list part excludes the slide messages
                setSelection(base_selection + " AND system_id not in "+ keySb.toString());
                if(AppConfig.isDebug){
                    Log.e("MessageCursorLoader","   keySb.toString():"+keySb.toString()+"    slideDataItemList:"+slideDataItemList);
                }

                fragment.showSlides(keySb.toString(),slideDataItemList);
            }else {
                // With no top rows, the fragment gets the "nothing" key and an empty list, and the
                // selection stays as it was.
                fragment.showSlides("nothing",slideDataItemList);
            }
            try {
                query.close();
            } catch (Exception e) {
            }
        }
        // Runs the base query with the selection as it now stands.
        return super.loadInBackground();
    }
}

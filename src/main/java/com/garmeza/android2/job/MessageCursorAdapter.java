/*
 * Binds rows of a message cursor to list items: title, modify time formatted with a resource
 * pattern, and a thumbnail loaded through the fragment's Volley ImageLoader. A read state is kept
 * per position. swapCursor resets every entry to -1, meaning unknown. bindView fills unknown
 * entries from the seen column, and markRead sets an entry to 1 so that title is drawn in the
 * selected color. Column indexes come from the fragment and must match its loader projection.
 */
package com.garmeza.android2.job;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.garmeza.android2.AppConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

final class MessageCursorAdapter extends ResourceCursorAdapter {
   final TabMessageFragment fragment;
   /**
    * -1 means the entry has not yet been read from the cursor, and 1 means read; any other value
    * comes from the seen column. The length equals the row count of the last non-empty cursor
    * swapped in.
    */
   int[] readStates;
   int[] imageSize;
   /**
    * One Date and one formatter are shared across all binds and reset for each row.
    */
   Date date = new Date();
   SimpleDateFormat dateFormat;
   Resources resources;

   public MessageCursorAdapter(TabMessageFragment tabmessagefragment, Context context) {
      super(context, R.layout.common_news_message_item, null, 0);
      this.fragment = tabmessagefragment;
      this.resources = context.getResources();
      this.dateFormat = new SimpleDateFormat(this.resources.getString(R.string.message_date_format));
      this.imageSize = (new int[]{this.resources.getDimensionPixelSize(R.dimen.width_message_item), this.resources.getDimensionPixelSize(R.dimen.height_message_item)});
   }

   public final void markRead(int position) {
      // No bounds check is made: position must be below the length of the array built by the last
      // non-empty swap.
      this.readStates[position] = 1;
   }

   @Override
   public final Cursor swapCursor(Cursor cursor) {
      // A null or empty cursor leaves the previous array in place.
      if(cursor != null && cursor.getCount() > 0) {
         this.readStates = new int[cursor.getCount()];

         for(int i = 0; i < this.readStates.length; ++i) {
            this.readStates[i] = -1;
         }
      }

      // The array is reset before delegating, so the first bind after the swap treats every state
      // as unknown.
      return super.swapCursor(cursor);
   }

   @Override
   public final void bindView(View view, Context context, Cursor cursor) {
      int position = cursor.getPosition();
      // The plain tag holds the row position; the holder is stored under its own key.
      view.setTag(Integer.valueOf(position));
      MessageViewHolder holder = (MessageViewHolder)view.getTag(R.id.tag_viewholder_id);
      // The first bind builds the holder. On reuse, any pending image load for the previous row is
      // cancelled so that a late image does not land on this row.
      if(holder == null) {
         holder = new MessageViewHolder();
         holder.thumb = (ImageView)view.findViewById(R.id.iv_thumb);
         holder.title = (TextView)view.findViewById(R.id.tv_message_title);
         holder.time = (TextView)view.findViewById(R.id.display_time);
         view.setTag(R.id.tag_viewholder_id, holder);
      } else {
         if(holder.request != null) {
            holder.request.cancelRequest();
         }

         if(holder.imageRequest != null) {
            holder.imageRequest.cancel();
         }
      }

      // seen is read from the cursor only once per position after a swap, so a later markRead is
      // not overwritten by the cursor value.
      if(this.readStates[position] == -1) {
         this.readStates[position] = cursor.getInt(this.fragment.seenColumn);
      }

      holder.title.setText(cursor.getString(this.fragment.titleColumn));
      this.date.setTime(cursor.getLong(this.fragment.modifyTimeColumn));
      holder.time.setText(this.dateFormat.format(this.date));
      ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder.thumb, R.drawable.image_default, R.drawable.load_image_fail);
      // The URL is AppConfig.webUrl followed by the thumb_url column, requested at the message
      // item size. The returned container is kept so the next rebind of this view can cancel it.
      holder.request = this.fragment.imageLoader.get((new StringBuilder(String.valueOf(AppConfig.webUrl))).append(cursor.getString(this.fragment.thumbUrlColumn)).toString(), listener, this.imageSize[0], this.imageSize[1]);
      // Only state 1 uses the selected color; 0 or any other value uses the normal color.
      if(this.readStates[position] == 1) {
         holder.title.setTextColor(this.fragment.selectedColor);
      } else {
         holder.title.setTextColor(this.fragment.normalColor);
      }
   }
}

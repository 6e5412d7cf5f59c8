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

/**
 * Message rows. readStates caches the seen flag per position: -1 means not yet read from the
 * cursor, and 1 means read.
 */
final class MessageCursorAdapter extends ResourceCursorAdapter {
   final TabMessageFragment fragment;
   int[] readStates;
   int[] imageSize;
   Date date = new Date();
   SimpleDateFormat dateFormat;
   Resources resources;

   public MessageCursorAdapter(TabMessageFragment tabmessagefragment, Context context) {
      super(context, 2130903054, null, 0);
      this.fragment = tabmessagefragment;
      this.resources = context.getResources();
      this.dateFormat = new SimpleDateFormat(this.resources.getString(2131296502));
      Resources resources2 = context.getResources();
      this.imageSize = (new int[]{resources2.getDimensionPixelSize(2131427379), resources2.getDimensionPixelSize(2131427378)});
   }

   public final void markRead(int position) {
      // Throws if no non-empty cursor has been swapped in yet.
      this.readStates[position] = 1;
   }

   @Override
   public final Cursor swapCursor(Cursor cursor) {
      // An empty or null cursor leaves the previous array in place; bindView is not called for
      // such a cursor.
      if(cursor != null && cursor.getCount() > 0) {
         this.readStates = new int[cursor.getCount()];

         for(int i = 0; i < this.readStates.length; ++i) {
            this.readStates[i] = -1;
         }
      }

      return super.swapCursor(cursor);
   }

   @Override
   public final void bindView(View view, Context context, Cursor cursor) {
      int position = cursor.getPosition();
      // The row position is stored as the untagged view tag.
      view.setTag(Integer.valueOf(position));
      MessageViewHolder holder = (MessageViewHolder)view.getTag(2131099667);
      if(holder == null) {
         holder = new MessageViewHolder();
         holder.thumb = (ImageView)view.findViewById(2131099721);
         holder.title = (TextView)view.findViewById(2131099722);
         holder.time = (TextView)view.findViewById(2131099725);
         view.setTag(2131099667, holder);
      } else {
         // A recycled row cancels its earlier image requests so a late image cannot land on the
         // new row.
         if(holder.request != null) {
            holder.request.cancelRequest();
         }

         if(holder.imageRequest != null) {
            holder.imageRequest.cancel();
         }
      }

      if(this.readStates[position] == -1) {
         // Loaded from the cursor only once, so a markRead mark outlives rebinding.
         this.readStates[position] = cursor.getInt(this.fragment.seenColumn);
      }

      holder.title.setText(cursor.getString(this.fragment.titleColumn));
      // The shared Date and formatter are reused, so this must run on the UI thread only.
      this.date.setTime(cursor.getLong(this.fragment.modifyTimeColumn));
      holder.time.setText(this.dateFormat.format(this.date));
      ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder.thumb, 2130837564, 2130837600);
      holder.request = this.fragment.imageLoader.get((new StringBuilder(String.valueOf(AppConfig.webUrl))).append(cursor.getString(this.fragment.thumbUrlColumn)).toString(), listener, this.imageSize[0], this.imageSize[1]);
      if(this.readStates[position] == 1) {
         holder.title.setTextColor(this.fragment.selectedColor);
      } else {
         holder.title.setTextColor(this.fragment.normalColor);
      }
   }
}

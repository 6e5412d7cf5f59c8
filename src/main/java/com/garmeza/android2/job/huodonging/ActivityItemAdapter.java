/*
 * Binds the item rows of one activity, from JobActivitySecondFragment's cursor, to the
 * common_item_desc layout. Each row's thumbnail loads through the fragment's ImageLoader, and its
 * title and description are coloured by read state. Read state is cached per cursor position in
 * seenStates. swapCursor fills the array with -1, bindView copies the seen column into an entry
 * the first time that row binds, and markRead, called from the fragment's click handler, sets an
 * entry to 1.
 */
package com.garmeza.android2.job.huodonging;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;

final class ActivityItemAdapter extends ResourceCursorAdapter {
  final JobActivitySecondFragment fragment;
  /**
   * Thumbnail width and height in pixels, read once from dimension resources and passed as the
   * maximum size of every image request.
   */
  int[] imageSizes;
  int[] seenStates;
  
  public ActivityItemAdapter(JobActivitySecondFragment activityItemFragment, Context context) {
    super(context, R.layout.common_item_desc, null, 0);
    fragment = activityItemFragment;
    Resources res = context.getResources();
    imageSizes = new int[] {
        res.getDimensionPixelSize(R.dimen.width_message_item),
        res.getDimensionPixelSize(R.dimen.height_message_item)
      };
  }

  @Override
  public void bindView(View view, Context context, Cursor cursor) {
    int p = cursor.getPosition();
    // -1 means the row has not been read from the cursor yet. Once set, the cached value wins over
    // the database, so a click recorded by markRead survives later rebinds.
    if (seenStates[p] == -1) {
      seenStates[p] = cursor.getInt(fragment.seenColumn);
    }
    // The cursor position becomes the view tag so the fragment's click handler can pass it back to
    // markRead.
    view.setTag(p);
    ImageView thumb = (ImageView)view.findViewById(R.id.thumb);
    ImageLoader.ImageListener listener = ImageLoader.getImageListener(thumb, R.drawable.image_default, R.drawable.load_image_fail);
    fragment.imageLoader.get(AppConfig.webUrl + cursor.getString(fragment.thumbUrlColumn), listener, imageSizes[0], imageSizes[1]);
    TextView desc = (TextView)view.findViewById(R.id.desc);
    desc.setText(cursor.getString(fragment.descColumn));
    TextView title = (TextView)view.findViewById(R.id.title);
    title.setText(cursor.getString(fragment.titleColumn));
    
    // Only 1 counts as read; 0 or any other stored value gets the unread colour.
    if (seenStates[p] == 1) {
      desc.setTextColor(fragment.readTextColor);
      title.setTextColor(fragment.readTextColor);
    } else {
      desc.setTextColor(fragment.unreadTextColor);
      title.setTextColor(fragment.unreadTextColor);
    }
  }

  /**
   * Expects pos to be a cursor position taken from a view tag set in bindView, within the current
   * seenStates array.
   */
  public final void markRead(int pos) {
    seenStates[pos] = 1;
  }

  @Override
  public Cursor swapCursor(Cursor cur) {
    // A null or empty cursor leaves seenStates as it was; otherwise a fresh array is sized to the
    // new row count.
    if (cur != null && cur.getCount() > 0) {
      seenStates = new int[cur.getCount()];
      for (int i = 0; i < seenStates.length; ++i) {
        seenStates[i] = -1;
      }
    }
    return super.swapCursor(cur);
  }
  
}

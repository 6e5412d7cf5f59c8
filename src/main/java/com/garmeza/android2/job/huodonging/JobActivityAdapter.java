/*
 * Binds activity list rows from a JobActivityBase cursor to the huodong_ing layout. Each bound
 * view carries two tags. The plain tag holds the row's system_id as a string, which
 * onListItemClick sends on as the system_id extra. The keyed tag holds an ActivityViewHolder, so a
 * reused view skips the findViewById lookups. On reuse, the earlier image and cache requests are
 * cancelled before a new thumbnail load starts, so a load meant for other data does not keep
 * running for this row.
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

import java.text.SimpleDateFormat;
import java.util.Date;

final class JobActivityAdapter extends ResourceCursorAdapter {
  final JobActivityBase fragment;
  Date date = new Date();
  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
  int readColor;
  int[] imageSizes;
  int[] seenStates;
  
  public JobActivityAdapter(JobActivityBase activityFragment, Context context) {
    super(context, R.layout.huodong_ing, null, 0);
    fragment = activityFragment;
    readColor = context.getResources().getColor(R.color.color_item_seen);
    Resources res = context.getResources();
    imageSizes = new int[] {
      res.getDimensionPixelSize(R.dimen.width_huodong_item),
      res.getDimensionPixelSize(R.dimen.height_huodong_item)
    };
  }

  @Override
  public void bindView(View view, Context context, Cursor cursor) {
    int p = cursor.getPosition();
    // The id is read as an int and turned into a String because the click handler casts the tag
    // back to String.
    view.setTag(String.valueOf(cursor.getInt(fragment.systemIdColumn)));
    // The -1 sentinel works as in ActivityItemAdapter: swapCursor creates seenStates, and each
    // entry is filled from the seen column the first time its row binds.
    if (seenStates[p] == -1) {
      seenStates[p] = cursor.getInt(fragment.seenColumn);
    }
    // The holder sits under its own resource-id key so it does not clash with the plain system_id
    // tag set above.
    ActivityViewHolder viewHolder = (ActivityViewHolder)view.getTag(R.id.job_activity_view_holder);
    if (viewHolder == null) {
      viewHolder = new ActivityViewHolder();
      viewHolder.thumbView = (ImageView)view.findViewById(R.id.thumb);
      viewHolder.titleView = (TextView)view.findViewById(R.id.huodong_title);
      viewHolder.descView = (TextView)view.findViewById(R.id.huodong_desc);
      view.setTag(R.id.job_activity_view_holder, viewHolder);
    } else {
      if (viewHolder.imageRequest != null) {
        viewHolder.imageRequest.cancelRequest();
      }
      if (viewHolder.cacheRequest !=null) {
        viewHolder.cacheRequest.cancel();
      }
    }
    ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(viewHolder.thumbView, R.drawable.image_default, R.drawable.load_image_fail);
    String thumbUrl = cursor.getString(fragment.thumbUrlColumn);
    // The returned container is kept so the next bind of this view can cancel it.
    viewHolder.imageRequest = fragment.imageLoader.get(
        AppConfig.webUrl + thumbUrl, imageListener, imageSizes[0], imageSizes[1]);
    viewHolder.titleView.setText(cursor.getString(fragment.titleColumn));
    viewHolder.descView.setText(cursor.getString(fragment.descColumn));
    
  }

  @Override
  public Cursor swapCursor(Cursor cur) {
    // A null or empty cursor keeps the previous seenStates; otherwise a new array matching the row
    // count is filled with -1.
    if (cur != null && cur.getCount() > 0) {
      seenStates = new int[cur.getCount()];
      for (int i = 0; i < seenStates.length; ++i) {
        seenStates[i] = -1;
      }
    }
    return super.swapCursor(cur);
  }

}

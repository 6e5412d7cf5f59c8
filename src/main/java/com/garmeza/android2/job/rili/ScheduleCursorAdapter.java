package com.garmeza.android2.job.rili;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.TextView;

import com.garmeza.android2.job.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Binds cursor rows of talks to list items showing title, description, date and a start-end time,
 * using column indexes held by the owner. A per-row flag array, rebuilt for each non-empty cursor,
 * caches the read state, so a row marked read keeps the read colour until the cursor changes. The
 * constructor also writes the two text colours to the owner.
 */
final class ScheduleCursorAdapter extends ResourceCursorAdapter {

	final JobZhaoRiLi owner;
	public ScheduleCursorAdapter(JobZhaoRiLi owner, Context context) {
		super(context, R.layout.layout_job_zhaorili_item, null, 0);
		this.owner = owner;
		// The colours live on the owner, and bindView reads them back from there.
		this.owner.selectedColor = context.getResources().getColor(R.color.job_common_textcolor);
		this.owner.normalColor = context.getResources().getColor(R.color.job_common_textcolor_light);
		// The date pattern comes from a string resource; times use 24-hour hours and minutes.
		dateFormat = new SimpleDateFormat(context.getResources().getString(R.string.date_zhaorili_adapter_pattern));
		timeFormat = new SimpleDateFormat("HH:mm");
		// These three Date objects are reused for every row; bindView only resets their time.
		date = new Date();
		startTime = new Date();
		endTime = new Date();
		Resources res = context.getResources();
		pixelSizes = new int[] { res.getDimensionPixelSize(R.dimen.module_global_listheader_one_line_date_width), res.getDimensionPixelSize(R.dimen.module_global_listheader_one_line_time_width) };
	}
	/**
	 * position is a cursor position and must be below the size of the last non-empty cursor, which
	 * sized flags.
	 */
	public final void markRead(int position) {
        flags[position] = 1;
    }
    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        final int position = cursor.getPosition();
        // Loaded from the cursor only while unset, so a markRead value holds until the next cursor.
        if (flags[position] == -1) flags[position] = cursor.getInt(owner.readFlagColumn);
        view.setTag(position);

        TextView introView = (TextView) view.findViewById(R.id.desc_job_zhaorili_item);
        introView.setText(cursor.getString(owner.descriptionColumn).trim());

        date.setTime(cursor.getLong(owner.dateColumn));
        startTime.setTime(cursor.getLong(owner.startTimeColumn));
        endTime.setTime(cursor.getLong(owner.endTimeColumn));
        
        TextView timeTextView = (TextView)view.findViewById(R.id.text_time_job_zhaorili_item);
        // Shown as the start time, a hyphen and the end time, each as HH:mm.
        timeTextView.setText(this.timeFormat.format(this.startTime)+"-"+this.timeFormat.format(this.endTime));

        TextView dateTextView = (TextView)view.findViewById(R.id.calendar_date_format);
        dateTextView.setText(dateFormat.format(date));
        
        TextView titleView = (TextView) view.findViewById(R.id.title_job_zhaorili_item);
        titleView.setText(cursor.getString(owner.titleColumn));

        // Read rows take the selected colour, the others the normal one.
        if (flags[position] == 1) {
            introView.setTextColor(owner.selectedColor);
        	titleView.setTextColor(owner.selectedColor);
        } else {
            introView.setTextColor(owner.normalColor);
            titleView.setTextColor(owner.normalColor);
        }
    }
    /**
     * Two pixel widths from dimension resources: the one-line date width first, then the time
     * width.
     */
    int[] pixelSizes;
    Date date;
    Date startTime;
	Date endTime;
	SimpleDateFormat dateFormat;
	SimpleDateFormat timeFormat;
	
    int[] flags;
	@Override
	public final Cursor swapCursor(Cursor c)
	{
		// A null or empty cursor leaves the previous flags array in place.
		if (null != c && c.getCount() > 0)
		{
			this.flags = new int[c.getCount()];
			for(int i = 0;i< this.flags.length;i++)
			{
				// -1 marks a row whose read state has not yet been loaded from the cursor.
				flags[i] = -1;
			}
		}
		return super.swapCursor(c);
		
	}
}

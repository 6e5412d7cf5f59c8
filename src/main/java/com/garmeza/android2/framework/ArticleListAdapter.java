/*
 * Binds cursor rows of article list items to title, description and thumbnail views, and tracks
 * per position whether each item has been read so that read rows draw in the fragment's selected
 * color. The fragment supplies the column indexes, colors, image loader and the switch between
 * network thumbnails and built-in icons. readFlags must be sized by swapCursor before bindView or
 * markRead run.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.garmeza.android2.AppConfig;

final class ArticleListAdapter extends ResourceCursorAdapter {

	final CommonArticleListFragment fragment;

	public ArticleListAdapter(CommonArticleListFragment f, Context context) {
		super(context, R.layout.list_item_campus_feed, null, 0);
		this.fragment = f;
		this.resources = context.getResources();
		Resources r = context.getResources();
		imageSize = new int[] { r.getDimensionPixelSize(R.dimen.campus_feed_pic_width),
				r.getDimensionPixelSize(R.dimen.campus_feed_pic_height) };
	}
	Resources resources;
	int[] imageSize;
	/**
	 * Per-position read state: -1 means not yet read from the cursor; otherwise it holds the seen
	 * column value, or 1 once marked read.
	 */
	int[] readFlags;

	/**
	 * Overrides the cursor's value for this position, so the row stays highlighted until the next
	 * swapCursor even if the cursor itself was not updated.
	 */
	public final void markRead(int listPosition) {
		readFlags[listPosition] = 1;
	}

	public final void bindView(View view, Context context, Cursor cursor) {
		int listPosition = cursor.getPosition();
		// The cursor value is copied only once, so a later markRead is not overwritten when the
		// row is rebound.
		if (readFlags[listPosition] == -1) {
			readFlags[listPosition] = cursor.getInt(fragment.seenColumn);
		}
		view.setTag(listPosition); // 设置列表位置作为tag

		ImageView thumb = (ImageView) view.findViewById(R.id.thumbnail);
		// When this returns true the thumbnail is fetched over the network at the feed picture
		// size, with placeholder and error drawables; otherwise a built-in icon is used.
		if (fragment.isSeenTrackingEnabled()) {
			ImageLoader.ImageListener thumbListener = ImageLoader.getImageListener(thumb,
					android.R.drawable.ic_menu_rotate, android.R.drawable.ic_delete);
			fragment.imageLoader.get(AppConfig.webUrl
					+ cursor.getString(fragment.thumbUrlColumn), thumbListener,
					imageSize[0], imageSize[1]);
		} else {
			// Icons cycle by position, e.g. with 4 icons position 5 uses index 1, and the view is
			// set to wrap content so the icon keeps its own size.
			thumb.setImageDrawable(resources.getDrawable(AppConfig.tabIconIds[(listPosition)
					% AppConfig.tabIconIds.length]));
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) thumb
					.getLayoutParams();
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			thumb.setLayoutParams(layoutParams);
		}
		TextView feedDesc = (TextView) view.findViewById(R.id.desc);
		feedDesc.setText(cursor.getString(fragment.descColumn));
		TextView feedTitle = (TextView) view.findViewById(R.id.title);
		feedTitle.setText(cursor.getString(fragment.titleColumn));
		if (readFlags[listPosition] == 1) {
			feedDesc.setTextColor(fragment.selectedColor);
			feedTitle.setTextColor(fragment.selectedColor);
		} else {
			feedDesc.setTextColor(fragment.normalColor);
			feedTitle.setTextColor(fragment.normalColor);
		}
	}

	public final Cursor swapCursor(Cursor cursor) {
		// A null or empty cursor keeps the previous flag array.
		if (cursor != null && cursor.getCount() > 0) {
			this.readFlags = new int[cursor.getCount()];
			for (int i = 0; i < readFlags.length; i++) {
				readFlags[i] = -1;
			}
		}
		return super.swapCursor(cursor);
	}

}

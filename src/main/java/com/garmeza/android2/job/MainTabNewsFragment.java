/*
 * Specializes the message tab for news: rows come from JobUris.xinwenUri, are built as NewsItem
 * and use the XIN_WEN channel code, while the loader id is the NEWS ordinal.
 */
package com.garmeza.android2.job;

import android.net.Uri;

import com.garmeza.android2.job.db.AbstractItem;
import com.garmeza.android2.job.db.JobUris;
import com.garmeza.android2.job.db.NewsItem;

public class MainTabNewsFragment extends TabMessageFragment {
	@Override
	public final Uri getContentUri() {
		return JobUris.xinwenUri;
	}

	@Override
	protected final int getChannelId() {
		return JobType.XIN_WEN.code;
	}

	@Override
	protected final int getLoaderId() {
		return PageType.NEWS.ordinal();
	}

	@Override
	protected final AbstractItem createModel() {
		return new NewsItem();
	}
}

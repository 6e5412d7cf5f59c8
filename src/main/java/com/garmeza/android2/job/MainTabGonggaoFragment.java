/*
 * Specializes the message tab for notices: rows come from JobUris.tongzhiUri, are built as
 * NoticeItem and use the TONG_ZHI channel code, while the loader id is the GONGGAO ordinal.
 */
package com.garmeza.android2.job;

import android.net.Uri;

import com.garmeza.android2.job.db.AbstractItem;
import com.garmeza.android2.job.db.JobUris;
import com.garmeza.android2.job.db.NoticeItem;

public class MainTabGonggaoFragment extends TabMessageFragment {
	@Override
	public final Uri getContentUri() {
		return JobUris.tongzhiUri;
	}

	@Override
	protected final int getChannelId() {
		return JobType.TONG_ZHI.code;
	}

	@Override
	protected final int getLoaderId() {
		return PageType.GONGGAO.ordinal();
	}

	@Override
	protected final AbstractItem createModel() {
		return new NoticeItem();
	}
}

/*
 * A notice article stored through the tongzhi URI with ArticleItem's columns.
 */
package com.garmeza.android2.job.db;

import android.net.Uri;

/**
 * 通知
 * 
 */
public final class NoticeItem extends ArticleItem {

	@Override
	public Uri getUri() {
		return JobUris.tongzhiUri;
	}

}

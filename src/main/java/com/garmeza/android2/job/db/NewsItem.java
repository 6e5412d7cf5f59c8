/*
 * A school news article stored through the xinwen URI with ArticleItem's columns.
 */
package com.garmeza.android2.job.db;

import android.net.Uri;

/**
 * 校内新闻
 * 
 */
public final class NewsItem extends ArticleItem {

	@Override
	public Uri getUri() {
		return JobUris.xinwenUri;
	}
}

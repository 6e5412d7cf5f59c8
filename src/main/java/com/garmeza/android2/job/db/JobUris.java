/*
 * Holds the content URIs of the job provider, each parsed once when the class loads. Item classes
 * return them from getUri; for example, NoticeItem uses tongzhiUri and RecruitInfoItem uses
 * zhaopinxinxiUri. AbstractItem.upsert queries, updates and inserts against them, and appends a
 * matched row's _id to form that row's URI.
 */
package com.garmeza.android2.job.db;

import android.net.Uri;

/**
 * The content URIs of the authority com.garmeza.android2.job, one per item table. The fields are
 * public and not final, so any code can reassign them.
 */
public final class JobUris {
	/**
	 * Used by NoticeItem; NewsItem uses xinwenUri just below.
	 */
	public static Uri tongzhiUri = Uri.parse("content://com.garmeza.android2.job/tongzhi");
	public static Uri xinwenUri = Uri.parse("content://com.garmeza.android2.job/xinwen");
	public static Uri contactsUri = Uri.parse("content://com.garmeza.android2.job/contacts");
	public static Uri contactsUsUri = Uri.parse("content://com.garmeza.android2.job/contacts_us");
	public static Uri articlesUri = Uri.parse("content://com.garmeza.android2.job/articles");
	public static Uri activitiesUri = Uri.parse("content://com.garmeza.android2.job/activities");
	public static Uri activitiesSecUri = Uri.parse("content://com.garmeza.android2.job/activities_sec");
	public static Uri zhaopinxinxiUri = Uri.parse("content://com.garmeza.android2.job/zhaopinxinxi");
	public static Uri zhaopinriliUri = Uri.parse("content://com.garmeza.android2.job/zhaopinrili");
	/**
	 * Used by CommonLinkItem, whose rows omit thumb_url.
	 */
	public static Uri changyonglianjieUri = Uri.parse("content://com.garmeza.android2.job/changyonglianjie");
	/**
	 * QuestionItem uses this URI and QuestionSecondItem uses questionsSecUri.
	 */
	public static Uri questionsUri = Uri.parse("content://com.garmeza.android2.job/questions");
	public static Uri questionsSecUri = Uri.parse("content://com.garmeza.android2.job/questions_sec");
	public static Uri questionsSecOptionUri = Uri.parse("content://com.garmeza.android2.job/questions_sec_option");
	public static Uri questionsOptionUri = Uri.parse("content://com.garmeza.android2.job/questions_option");
}

/*
 * Base for channel-specific company listings. A CursorLoader reads the shared table filtered by
 * the subclass's channel id, newest first, and ZhaoPinXinXiAdapter binds the rows. Tapping a row
 * opens a web detail page inside CampusBaseActivity, passing the server detail URL, the company
 * name as title and the local row URI, and logs an analytics event. Network refreshes go through
 * JobZhaoPinXinXiRequest, and the list can be pulled from both ends.
 */
package com.garmeza.android2.job.xinxi;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.db.JobUris;
import com.garmeza.android2.net.BaseRequest;
import com.umeng.analytics.MobclickAgent;

public abstract class JobZhaoPinXinXi extends
		CommonArticleListFragment {
	/**
	 * These positions follow the projection order in createLoader; changing one means changing the
	 * other.
	 */
	public int thumbUrlColumn = 0;
	public int descColumn = 1;
	public int systemIdColumn = 2;
	public int idColumn = 3;
	public int titleColumn = 4;
	public int modifyTimeColumn = 5;
	public int seenColumn = 6;
	public int companyNameColumn = 7;
	public int placeColumn = 8;
	public int introColumn = 9;

	/**
	 * Redeclared here so JobZhaoPinXinXiRequest, in this package, can read the channel.
	 */
	@Override
	protected abstract int getChannelId();

	@Override
	protected final Loader createLoader() {

		return new CursorLoader(getActivity(), JobUris.zhaopinxinxiUri,
				new String[] { "thumb_url",
						"company_desc",
						"system_id", BaseColumns._ID,
						"title",
						"modify_time",
						"seen",
						"company_name",
						"place",
						"intro" },
				"channelId=?",
				new String[] { String.valueOf(getChannelId()) },
				"modify_time DESC");

	}

	@Override
	protected final String getDetailPath() {

		return "/recruitfair/getinfo.do";
	}

	@Override
	public final Uri getContentUri() {

		return JobUris.zhaopinxinxiUri;
	}

	@Override
	protected final Uri buildUri(Cursor cursor, long position, long id) {

		// 先构建页面地址
		StringBuilder url = new StringBuilder();
		// For example, channel 3 and system id 42 give the server URL followed by
		// recruitfair/getinfo.do?c=<campus>&d=<start page>&ch=3&id=42.
		url.append(AppConfig.serverUrl).append("recruitfair/getinfo.do?c=")
				.append(AppConfig.campusCode).append("&d=")
				.append(AppConfig.startPage).append("&ch=")
				.append(getChannelId()).append("&id=")
				.append(cursor.getInt(systemIdColumn));

		Bundle arguments = new Bundle();
		// The detail fragment reads intent_uri back to look up the company site for this row.
		arguments.putString("intent_data_common", url.toString());
		arguments.putString("intent_title",
				cursor.getString(companyNameColumn));

		// 本地uri为uri
		Uri uri = ContentUris.withAppendedId(JobUris.zhaopinxinxiUri,
				cursor.getInt(idColumn));
		arguments.putParcelable("intent_uri", uri);

		// 构建intent
		Intent intent = new Intent();
		intent.setClass(getActivity(), CampusBaseActivity.class);
		intent.putExtra("intent_data_for_activity", arguments);
		intent.putExtra("intent_fragment",
				ZhaoPinXinXiArticleDetailWebViewFragment.class.getName());
		launchIntentSafely(intent);

		// 这里统计用户点击以及浏览
		String clazz = this.getClass().getSimpleName();
		// The event id is the subclass's simple name plus _go_detail, so each channel is counted
		// separately.
		MobclickAgent.onEvent(getActivity(), clazz + "_go_detail",
				clazz + "_TAB");
		return uri;
	}

	@Override
	protected final void refreshAdapterItem(int position) {
		((ZhaoPinXinXiAdapter) cursorAdapter).markRead(position);
	}

	@Override
	protected final BaseRequest buildRequest(RefreshMode refreshMode) {
		FragmentActivity activity = getActivity();
		// getActivity is null while detached, and no request is built then.
		if (activity == null) {
			return null;
		}
		return new JobZhaoPinXinXiRequest(this,
				activity, refreshMode);
	}

	@Override
	public final PullToRefreshBase.Mode getPullMode() {

		return PullToRefreshBase.Mode.BOTH;
	}

	@Override
	protected final ResourceCursorAdapter createAdapter() {
		// Seen tracking only picks the row layout; both layouts go to the same adapter.
		final int layout = isSeenTrackingEnabled() ? R.layout.common_list_item_2_image
				: R.layout.common_list_item_2_image_default;
		return new ZhaoPinXinXiAdapter(this, getActivity(), layout);
	}

}

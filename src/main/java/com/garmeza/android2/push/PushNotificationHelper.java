/*
 * Turns the custom payload of a push into stored articles and system notifications.
 * showPushNotification unwraps the payload string and reads its "objs" array. For each entry it
 * picks an Item subclass by channelId and upserts the item through the ContentResolver. Each saved
 * item then gets a notification whose tap opens CampusBaseActivity hosting
 * ArticleDetailWebViewFragment. Notification ids come from a static counter shared by all calls,
 * and sound, vibration and lights follow the default shared preferences.
 */
package com.garmeza.android2.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.text.format.Time;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.c.AppUtils;
import com.garmeza.android2.c.Md5Utils;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.job.JobApplication;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.R;
import com.garmeza.android2.job.db.Item;
import com.garmeza.android2.job.db.NewsItem;
import com.garmeza.android2.job.db.NoticeItem;
import com.garmeza.android2.job.db.RecruitCalendarItem;
import com.garmeza.android2.job.db.RecruitInfoItem;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PushNotificationHelper {

	/**
	 * Holds -1 until the first notification; after that it holds the last id used and is shared
	 * across calls in the process.
	 */
	private static int notificationId = -1;

	/**
	 * 解析推送内容，保存其中的条目，并为每个条目显示通知
	 */
	public static void showPushNotification(JobApplication application,
			String custom) {

		final ContentResolver resolver = application.getContentResolver();
		// custom must hold at least two characters, because its first and last characters (for
		// example the quotes around "{...}") are dropped. This runs before the try, so a null or
		// shorter string throws to the caller.
		final StringBuilder builder = new StringBuilder(custom);
		builder.deleteCharAt(0);
		builder.deleteCharAt(builder.length() - 1);

		custom = builder.toString();
		// Turns every backslash-quote pair into a plain quote so the escaped JSON becomes
		// parseable.
		custom = custom.replaceAll("\\\\\"", "\"");

		try {
			final JSONObject object = new JSONObject(custom);
			final JSONArray objs = object.getJSONArray("objs");

			final int length = objs.length();
			for (int i = 0; i < length; i++) {

				final JSONObject obj = objs.getJSONObject(i);
				final int channelId = obj.getInt("channelId");

				// Channels other than these five codes leave item null and are skipped without a
				// notification.
				Item item = null;
				if (channelId == JobType.TONG_ZHI.code) {
					item = new NoticeItem();
				} else if (channelId == JobType.XIN_WEN.code) {
					item = new NewsItem();
				} else if (channelId == JobType.ZHAO_PIN_HUI.code) {
					item = new RecruitCalendarItem();
				} else if (channelId == JobType.SHI_FAN.code || channelId == JobType.NO_SHI_FAN.code) {
					item = new RecruitInfoItem();
				}

				if (item != null) {
					item.parseJson(obj);
					// ret[0] is read as a Boolean new-row flag and ret[1] as the row's Uri; the
					// casts throw if upsert returns other types.
					final Object[] ret = item.upsert(resolver);

					final boolean isNew = (Boolean) ret[0];

					if (isNew && !TextUtils.isEmpty(item.getWebUrl())) {

						// For a newly inserted item, any cached article stored under the MD5 of
						// its web URL is removed.
						final String fileName = Md5Utils.toMd5(item
								.getWebUrl());
						final File articleDir = new File(
								AppUtils.getStorageDir(application),
								AppConfig.jobPath + AppConfig.articlePath
										+ File.separator + fileName);
						if (articleDir.exists()) {
							articleDir.delete();
						}

					}

					final Uri uri = (Uri) ret[1];

					final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
							application)
							.setSmallIcon(R.drawable.ic_launcher)
							.setContentTitle(item.getTitle())
							.setContentText(item.getSummary())
							.setAutoCancel(true);

					final Intent intent = new Intent(application,
							CampusBaseActivity.class);

					final Bundle bundle = new Bundle();
					bundle.putString("intent_data_common",
							item.getWebUrl());
					bundle.putParcelable("intent_uri", uri);
					intent.putExtra("intent_data_for_activity",
							bundle);
					intent.putExtra(
							"intent_fragment",
							ArticleDetailWebViewFragment.class.getName());

					// First use starts the counter at 2131099655, so the first notification gets
					// 2131099654 and each later one is one lower; reaching 0 resets it to
					// 2131099654.
					if (notificationId < 0) {
						notificationId = 2131099655;
					}
					notificationId--;

					if (notificationId <= 0) {
						notificationId = 2131099654;
					}

					// A distinct request code per notification keeps each PendingIntent separate,
					// so one tap does not open another item's URL.
					final PendingIntent pendingIntent = PendingIntent
							.getActivity(application, notificationId,
									intent, 0);
					notificationBuilder.setContentIntent(pendingIntent);

					notificationBuilder.setAutoCancel(true);

					final SharedPreferences sp = PreferenceManager
							.getDefaultSharedPreferences(application);
					final boolean undisturbed = sp.getBoolean(
							"pref_key_undisturbed", false);

					final Time now = new Time();
					now.setToNow();
					// Quiet hours cover 23:00 to 07:59, so 07:45 is silent and 08:00 is not;
					// during them no default sound, vibration or lights are used.
					if (undisturbed
							&& (now.hour >= 23 || now.hour <= 7)) {
						notificationBuilder.setDefaults(0);
					} else {
						final boolean sound = sp.getBoolean(
								"pref_key_notify_sound", true);
						final boolean vibrate = sp.getBoolean(
								"pref_key_vibration", true);
						final boolean light = sp.getBoolean(
								"pref_key_lights", true);
						int defaults = (sound ? Notification.DEFAULT_SOUND
								: 0)
								| (vibrate ? Notification.DEFAULT_VIBRATE
										: 0)
								| (light ? Notification.DEFAULT_LIGHTS : 0);
						notificationBuilder.setDefaults(defaults);
					}

					final NotificationManager notificationManager = (NotificationManager) application
							.getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.notify(application.getPackageName(),
							notificationId, notificationBuilder.build());
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

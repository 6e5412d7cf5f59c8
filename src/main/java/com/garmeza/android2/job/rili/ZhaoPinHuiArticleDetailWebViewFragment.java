/*
 * Shows a talk's article with a header holding an agree-to-attend button and a company-site
 * button. Messages for the agree state and agree sync go to an ArticleMessageHandler on its own
 * HandlerThread. loadAgreeState reads the count, flag and site from the article row at intentUri,
 * requestAgree runs an ArticleRequest on an HttpTask, and onAgreeResponse writes the new count
 * back to that row. Button state reaches the UI thread through LoadingStateUpdater. onCreate must
 * run before createHeaderView, because the header posts to the handler that onCreate builds.
 */
package com.garmeza.android2.job.rili;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.net.Request;
import com.garmeza.android2.net.HttpTask;
import com.garmeza.android2.c.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhaoPinHuiArticleDetailWebViewFragment extends ArticleDetailWebViewFragment implements View.OnClickListener {

	ViewGroup container;

	@Override
	protected final View createHeaderView() {
		container = (LinearLayout) View.inflate(getActivity(), R.layout.layout_zhao_pin_hui_article_header, (ViewGroup) getWebView()
				.getParent());
		siteButton = container.findViewById(R.id.btn_company_site);
		agreeButton = container.findViewById(R.id.btn_agree_attend);

		agreeButton.setOnClickListener(this);
		siteButton.setOnClickListener(this);

		// Removing first keeps at most one pending state request in the queue.
		handler.removeMessages(MSG_ID_REQUEST_AGREEMENT_STATE);
		handler.sendEmptyMessage(MSG_ID_REQUEST_AGREEMENT_STATE);
		return container;
	}

	@Override
	protected final void onContentLoaded() {
		super.onContentLoaded();
		if (container != null) {
			// The header is hidden once content has loaded and shown again when a load starts.
			container.setVisibility(View.GONE);
		}
	}

	@Override
	protected final void onContentStart() {
		super.onContentStart();
		if (container != null) {
			container.setVisibility(View.VISIBLE);
		}
	}

	static final int MSG_ID_SYNC_AGREE = 10;

	static final int MSG_ID_REQUEST_AGREEMENT_STATE = 20;

	/**
	 * The update is posted to the UI thread, so this can be called from the handler thread.
	 */
	private void updateAgreeState(boolean aggreed, boolean hasCompanySite) {
		getActivity().runOnUiThread(new LoadingStateUpdater(this, aggreed, hasCompanySite));
	}

	/**
	 * Cancels any running task and sends the agree request.
	 */
	void requestAgree() {
		// The earlier task is cancelled first, so loadTask only ever refers to the newest request.
		cancelLoadTask();
		ArticleRequest request = new ArticleRequest(this, getActivity());
		loadTask = new ArticleLoadTask(this);
		// From API 11 the thread-pool executor lets this task run beside other tasks instead of
		// waiting on the serial executor.
		if (Build.VERSION.SDK_INT < 11) {
			loadTask.execute(new Request[] { request });
		} else {
			loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Request[] { request });
		}
	}

	/**
	 * Parses the agree response and stores the new agree count on success.
	 */
	void onAgreeResponse(String responseText) {
		try {
			boolean agreed = true;
			JSONObject json = new JSONObject(responseText);
			// The count is read before the status, so a response without data.count throws and is
			// only logged, whatever its status.
			int count = json.getJSONObject("data").getInt("count");
			if ("0".equals(json.getString("status"))) {
				agreeCount = count;
				updateAgreeState(true, hasCompanySite);
				ContentValues values = new ContentValues();
				values.put("agree_count", Integer.valueOf(count));
				values.put("has_agreed", Integer.valueOf(1));
				// The update has no selection and targets the same row that loadAgreeState reads.
				getActivity().getContentResolver().update(intentUri, values, null, null);
			} else {
				agreed = false;
			}
			updateAgreeState(agreed, hasCompanySite);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the agree state and the company site from the article row.
	 */
	void loadAgreeState() {
		Cursor cursor = getActivity().getContentResolver()
				.query(intentUri, new String[] { "agree_count", "has_agreed", "companySite", "system_id" }, null, null, null);
		boolean agreed;
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				// Indexes follow the projection: 0 agree_count, 1 has_agreed, 2 companySite, 3
				// system_id.
				agreed = cursor.getInt(1) > 0;
				agreeCount = cursor.getInt(0);
				talkId = cursor.getLong(3);
				// A null or empty site only clears hasCompanySite; companySiteUrl keeps its
				// previous value.
				if (!TextUtils.isEmpty(cursor.getString(2))) {
					hasCompanySite = true;
					companySiteUrl = cursor.getString(2);
				} else {
					hasCompanySite = false;
				}
			} else {
				agreed = false;
			}
			cursor.close();
		} else {
			// With no cursor or no row, the buttons show not agreed and hasCompanySite keeps its
			// previous value.
			agreed = false;
		}
		updateAgreeState(agreed, hasCompanySite);
	}

	static int getChannelType() {
		return JobType.ZHAO_PIN_HUI.code;
	}

	static String getSupportPath() {
		return "user/support.do";
	}

	/**
	 * cancel(true) may interrupt a running request; clearing the field lets requestAgree start a
	 * new one.
	 */
	final void cancelLoadTask() {
		if (loadTask != null) {
			loadTask.cancel(true);
			loadTask = null;
		}
	}

	/**
	 * Guards against opening the site twice; it is set again when the opened activity returns a
	 * result, or when opening the site fails.
	 */
	boolean canOpenSite = true;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returned result, whatever its code, enables the site button again.
		canOpenSite = true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_company_site:
			if (canOpenSite) {
				canOpenSite = false;
				try {
					Uri uri = Uri.parse(companySiteUrl);
					Intent i = new Intent(Intent.ACTION_VIEW, uri);
					startActivityForResult(i, 0);
				} catch (Exception e) {
					// A null or unusable URL, or no activity to handle it, ends up here; no
					// activity will return a result, so the button is enabled again.
					canOpenSite = true;
					ToastUtil.showResourceToast(getActivity(), R.string.error_404, Toast.LENGTH_LONG);
				}
			}
			break;
		case R.id.btn_agree_attend:
			// Repeated taps before the message is handled collapse into one sync message.
			handler.removeMessages(MSG_ID_SYNC_AGREE);
			handler.sendEmptyMessage(MSG_ID_SYNC_AGREE);
			break;
		}
	}

	View agreeButton;
	View siteButton;
	Uri intentUri;
	String companySiteUrl;
	boolean hasCompanySite = false;
	int channel;
	long talkId;
	int agreeCount;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Bundle b = getArguments();
		// Both arguments are required; a missing channel fails when the null Integer is unboxed.
		intentUri = (Uri) b.get("intent_uri");
		channel = (Integer) b.get("channel");
	}

	private ArticleMessageHandler handler;

	private HandlerThread handlerThread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Messages sent to the handler are processed on this thread's looper, not on the UI
		// thread.
		handlerThread = new HandlerThread("ZhaoPinHuiArticleDetailWebViewFragment");
		handlerThread.start();
		handler = new ArticleMessageHandler(this, handlerThread.getLooper());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (handlerThread != null) {
			// quit stops the looper and drops any messages still pending.
			handlerThread.quit();
			handlerThread = null;
		}
		cancelLoadTask();
	}

	/**
	 * The running agree request, or null when none is running.
	 */
	HttpTask loadTask;

}

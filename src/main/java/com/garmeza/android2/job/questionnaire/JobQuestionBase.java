/*
 * Shows a list of questionnaires of one list type, read from the questions content URI and sorted
 * newest first by modify_time. Each subclass fixes the type through getListType. A pull in either
 * direction builds a JobQuestionBaseRangeLoader, which fetches from the server.
 * JobQuestionBaseAdapter binds the rows using the column index fields here. A click opens
 * JobQuestionSecondFragment for the tapped questionnaire. The index fields must stay in step with
 * the projection order in createLoader.
 */
package com.garmeza.android2.job.questionnaire;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CursorLoaderListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;
import com.garmeza.android2.job.R;
import com.garmeza.android2.job.db.JobUris;
import com.garmeza.android2.net.BaseRequest;

public abstract class JobQuestionBase extends CursorLoaderListFragment   {

	/**
	 * status icons, picked by the domain column
	 */
	public final int[] statusIcons = { R.drawable.question_state_end, R.drawable.question_state_inprogress,
			R.drawable.question_state_new };

	private JobQuestionBaseAdapter adapter;

	/**
	 * Each column field is the index of that column in the createLoader projection. The
	 * package-private ones are read directly by JobQuestionBaseAdapter.
	 */
	int systemIdColumn = 0;


	private int bigImageColumn = 1;

	private int imageUrlColumn = 2;

	int modifyTimeColumn = 3;

	int titleColumn = 4;

	int descColumn = 5;

	private int topColumn = 6;

	private int seenColumn = 7;

	private int idColumn = 8;
	int editorColumn = 9;

	int domainColumn = 10;

	// list type filter, fixed by each subclass
	protected abstract int getListType();

	protected static int getQuestionType() {
		return JobType.QUESTION_NAIRE.code;
	}

	protected static String getListUrl() {
		return "user/naire/list.do";
	}

	public static Uri getContentUri() {
		return JobUris.questionsUri;
	}

	@Override
	protected final Loader createLoader() {
		// The selection keeps only rows of this fragment's list type whose system_id is not
		// negative. For list type 1 it reads "type=1 AND system_id >=0".
		return new CursorLoader(getActivity(), JobUris.questionsUri, // content URI
				new String[] { // projection
				"system_id", // 0
						"bigimage", // 1
						"imageUrl", // 2
						"modify_time", // 3
						"title", // 4
						"desc", // 5
						"top", // 6
						"seen", // 7
						"_id", // 8
						"editor", // 9
						"domain"// 10

				}, "type=" + getListType() + " AND system_id >=0 ", // selection
				null, // no selection arguments
				"modify_time DESC" // sort order
				);
	}

	@Override
	protected final Uri buildUri(Cursor cursor, long position, long id) {
		return super.buildUri(cursor, position, id);
	}

	@Override
	public final String getTitle() {
        return this.getResources().getString(R.string.job_title_questions);
	}

	@Override
	protected final int getLoaderId() {
		return PageType.QUESTION_NAIRE.ordinal();
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {

		Bundle bundle = new Bundle();
		// the adapter's cursor stays on the last bound row, so the title is read from the clicked row
		bundle.putString("intent_title", ((TextView) v.findViewById(R.id.question_title)).getText().toString());
		// The tag is the system id as a decimal string, set by JobQuestionBaseAdapter.bindView.
		// JobQuestionSecondFragment reads it back in onAttach as its question id.
		bundle.putString("system_id", (String) v.getTag());
		bundle.putInt("type", getListType());
		Intent intent = new Intent();
		intent.setClass(getActivity(), CampusBaseActivity.class);
		intent.putExtra("intent_data_for_activity", bundle);
		intent.putExtra("intent_fragment", JobQuestionSecondFragment.class.getName());

		launchIntentSafely(intent);
	}

	@Override
	protected final BaseRequest buildRequest(RefreshMode refreshMode) {
		FragmentActivity ctx = getActivity();
		// Returns null when the fragment has no activity, so no request is built while it is
		// detached.
		return ctx == null ? null : new JobQuestionBaseRangeLoader(this, ctx, refreshMode);
	}

	@Override
	public final boolean isStandalone() {
		return false;
	}

	@Override
	public final boolean hasLeftButton() {
		return false;
	}

	@Override
	public final PullToRefreshBase.Mode getPullMode() {
		// BOTH allows pull-up, which JobQuestionBaseRangeLoader serves through its range URL and
		// range parameters.
		return PullToRefreshBase.Mode.BOTH;
	}

	@Override
	protected final ResourceCursorAdapter createAdapter() {
		// Keeps the created adapter in the field as well as returning it.
		return adapter = new JobQuestionBaseAdapter(this, getActivity());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

}

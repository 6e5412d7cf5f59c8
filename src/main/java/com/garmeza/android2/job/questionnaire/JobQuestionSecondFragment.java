/*
 * Shows the questions of one questionnaire as a list of four-option rows. The questionnaire id and
 * title come from the fragment arguments in onAttach. QuestionAdapter binds each row, and
 * OptionCheckListener records picks in selectedAnswers, which maps question system id to option
 * id. The footer wires submit and, optionally, a secondary button that runs a request through
 * executeRequest. When answerMode is set by reloadWithAnswers, rows show percentages from
 * optionCache through bindRow. The column index fields must match the projection order in
 * createLoader.
 */
package com.garmeza.android2.job.questionnaire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.framework.CursorLoaderListFragment;
import com.garmeza.android2.framework.ListMode;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;
import com.garmeza.android2.job.R;
import com.garmeza.android2.job.db.JobUris;
import com.garmeza.android2.net.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class JobQuestionSecondFragment extends CursorLoaderListFragment {

	/**
	 * Read by QuestionAdapter.bindView: while false the percentage views are hidden, and once true
	 * bindRow fills them.
	 */
	boolean answerMode = false;
	private String title;
	@SuppressWarnings("unused")
	private int idColumn = 0;
	int systemIdColumn = 1;
	private int naireIdColumn = 2;
	int titleColumn = 3;
	int optionAColumn = 4;
	int optionBColumn = 5;
	int optionCColumn = 6;
	int optionDColumn = 7;

	int optionOneColumn = 8;
	int optionTwoColumn = 9;
	int optionThreeColumn = 10;
	int optionFourColumn = 11;
	/**
	 * SubmitClickListener compares this map's size to the row count, so each question must hold
	 * exactly one entry.
	 */
	final Map selectedAnswers = new HashMap();


	protected static String getListUrl() {
		return "user/question/list.do";
	}

	public static Uri getContentUri() {
		return JobUris.questionsSecUri;
	}

	protected static int getQuestionType() {
		return JobType.QUESTION_NAIRE.code;
	}

	static String getStatisticsUrl() {
		return "user/question/statis.do";
	}

	static String getAnswerUrl() {
		return "user/answer.do";
	}

	/**
	 * answer statistics for each question
	 */
	HashMap optionCache = new HashMap();
	/**
	 * Set from the "system_id" argument in onAttach and used as the questionNaireId filter.
	 */
	private String questionId;

	/**
	 * Percentages are shown only when statistics were loaded for this question.
	 */
	void bindRow(OptionViewHolder optionViewHolder) {
		// The id is widened to long and boxed as a Long before lookup, so only Long keys in
		// optionCache match. A question with no entry leaves its percentage views as they are.
		long toBeSearched = optionViewHolder.questionId;
		if (optionCache.containsKey(toBeSearched)) {
			OptionPercentages optionPercentages = (OptionPercentages) optionCache.get(toBeSearched);
			optionViewHolder.percent1View.setVisibility(View.VISIBLE);
			optionViewHolder.percent1View.setText(optionPercentages.percentages[0]);
			optionViewHolder.percent2View.setVisibility(View.VISIBLE);
			optionViewHolder.percent2View.setText(optionPercentages.percentages[1]);
			optionViewHolder.percent3View.setVisibility(View.VISIBLE);
			optionViewHolder.percent3View.setText(optionPercentages.percentages[2]);
			optionViewHolder.percent4View.setVisibility(View.VISIBLE);
			optionViewHolder.percent4View.setText(optionPercentages.percentages[3]);
		}

	}

	@Override
	protected final Loader createLoader() {

		// Only questions whose questionNaireId equals getQuestionId are loaded, ordered by
		// ascending system_id.
		return new CursorLoader(getActivity(), JobUris.questionsSecUri,

		new String[] { // projection
		"_id", "system_id", "questionNaireId", "title", "optionNameA", "optionNameB", "optionNameC", "optionNameD",
				"optionOne", "optionTwo", "optionThree", "optionFour"

		}, "questionNaireId=?", new String[] { getQuestionId() }, "system_id ASC");
	}

	protected String getQuestionId() {
		return questionId;
	}

	/**
	 * The default does nothing. SubmitClickListener calls it right after starting the answer
	 * upload.
	 */
	protected void onSubmit() {

	}

	/**
	 * When this returns false, the secondary button keeps its layout visibility and gets no
	 * listener.
	 */
	protected boolean hasSecondaryButton() {
		return true;
	}

	@Override
	protected final View createFooterView() {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.questions_footer, null);
		View submitButton = view.findViewById(R.id.submit_button);
		View secondaryButton = view.findViewById(R.id.secondary_button);
		submitButton.setOnClickListener(new SubmitClickListener(this));

		if (hasSecondaryButton()) {
			secondaryButton.setVisibility(View.VISIBLE);
			secondaryButton.setOnClickListener(new SecondaryClickListener(this));
		}
		return view;
	}

	/**
	 * Only rows currently attached to the ListView are rebound. A child counts only if it contains
	 * panel_question and carries a tag, which QuestionAdapter sets to an OptionViewHolder.
	 */
	public final void refreshRadioStates() {
		ListView answersListView = getListView();
		int count = answersListView.getChildCount();
		for (int i = 0; i < count; i++) {
			View child = answersListView.getChildAt(i);
			if (child != null && child.findViewById(R.id.panel_question) != null && child.getTag() != null) {
				OptionViewHolder viewHolder = (OptionViewHolder) child.getTag();
				bindRow(viewHolder);
			}
		}
	}

	@Override
	protected int getLoaderId() {
		return PageType.QUESTION_NAIRE_SECOND.ordinal();
	}

	/**
	 * The flag is set before reload, so the rebinding that follows already shows percentages.
	 */
	public final void reloadWithAnswers() {
		answerMode = true;
		reload();
	}

	@Override
	public String getTitle() {
		return title;
	}

	@SuppressLint("NewApi")
	public final boolean executeRequest(BaseRequest baseRequest) {
		cancelTask();
		boolean started = false;
		if (baseRequest != null) {
			currentTask = new LoadAnswersTask(this);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				if (baseRequest != null) {
					currentTask.execute(baseRequest);
					started = true;
				}
			} else {
				if (baseRequest != null) {
					currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, baseRequest);
					started = true;
				}
			}
		}
		return started;
	}

	@Override
	protected final BaseRequest buildRequest(RefreshMode refreshMode) {
		FragmentActivity ctx = getActivity();
		// Returns null while detached. Otherwise it builds a QuestionRangeLoader, which supports
		// only the list request.
		return ctx == null ? null : new QuestionRangeLoader(this, ctx, refreshMode);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// getArguments must be non-null here, or this throws. A missing key leaves title or
		// questionId null.
		title = getArguments().getString("intent_title");
		questionId = getArguments().getString("system_id");
	}

	@Override
	public final PullToRefreshBase.Mode getPullMode() {
		// Pull-up is not offered because QuestionRangeLoader throws from its range methods.
		return PullToRefreshBase.Mode.PULL_FROM_START;
	}

	@Override
	protected final ListMode getRefreshMode() {
		return ListMode.NORMAL;
	}

	@Override
	protected final ResourceCursorAdapter createAdapter() {
		return new QuestionAdapter(this, getActivity());
	}
}

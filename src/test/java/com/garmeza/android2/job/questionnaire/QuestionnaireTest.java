/*
 * Drives the questionnaire screens end to end under Robolectric, checking the answers the app
 * sends through a test server's statistics rather than only through the UI. logIn clicks through
 * the login screen and returns the intent it starts. tab opens the survey screen from the main
 * menu and waits for one tab's list to fill. open taps a row into the answering screen, and choose
 * clicks one of a question row's four option buttons. Every AsyncTask the app starts is counted in
 * one static counter, so checks against the server must come after settle, which waits for that
 * count to drop to zero.
 */
package com.garmeza.android2.job.questionnaire;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.garmeza.android2.CampusTest;
import com.garmeza.android2.b.UserType;
import com.garmeza.android2.c.AppUtils;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.job.JobDiaoChaFragment;
import com.garmeza.android2.job.LoginMainActivity;
import com.garmeza.android2.job.MainActivity;
import com.garmeza.android2.job.R;
import com.garmeza.android2.job.SplashActivity;
import com.garmeza.android2.job.db.JobUris;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Questionnaires: the two lists, answering one, its results, and the students' first-run questionnaire. */
@Config(qualifiers = "h1000dp")
public class QuestionnaireTest extends CampusTest {

    /**
     * Number of app AsyncTasks submitted but not yet finished; static so the executor lambda and
     * settle share one count.
     */
    private static final AtomicInteger running = new AtomicInteger();

    /**
     * Runs before each test and swaps the paused AsyncTask executor for one that counts each task
     * on submit and uncounts it in finally, even if the task throws; the real thread pool still
     * does the work off the main thread.
     */
    @Before
    public void countTasks() {
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            // Incremented before the task is handed over, so settle cannot see zero in the gap
            // between submission and start.
            running.incrementAndGet();
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    running.decrementAndGet();
                }
            });
        });
    }

    /** Logs in on the login screen and returns the screen it opens. */
    private static Intent logIn(String user, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The next screen starts only after the login request returns, so the test waits until an
        // intent is queued; peek leaves it queued and getNextStartedActivity then consumes it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    private static Activity teacher() throws Exception {
        // The intent login started is given to MainActivity, so the main screen is built from
        // whatever login put into it.
        return Robolectric.buildActivity(MainActivity.class, logIn("t1001", "teacher123")).setup().get();
    }

    private static FragmentActivity start(Intent next) {
        // The generic host activity shows whichever fragment the intent asks for, so the same
        // helper serves each screen opened by a tap.
        return Robolectric.buildActivity(CampusBaseActivity.class, next).setup().get();
    }

    /** The tab of the survey screen, opened from the main screen's menu, once its list has n rows. */
    private static JobQuestionBase tab(Activity main, int index, int n) throws Exception {
        main.findViewById(R.id.btn_survey).performClick();
        // The survey screen's only top-level fragment holds a TabHost whose tabs are child
        // fragments.
        JobDiaoChaFragment survey = (JobDiaoChaFragment) start(shadowOf(main).getNextStartedActivity())
                .getSupportFragmentManager().getFragments().get(0);
        ((TabHost) survey.getView().findViewById(android.R.id.tabhost)).setCurrentTab(index);
        // The child fragment list can be null until the tab switch is processed, so the wait
        // checks for null before checking that it reaches index.
        waitFor(() -> survey.getChildFragmentManager().getFragments() != null
                && survey.getChildFragmentManager().getFragments().size() > index);
        JobQuestionBase tab = (JobQuestionBase) survey.getChildFragmentManager().getFragments().get(index);
        // Needs both n rows in the adapter and more than n laid-out children, so at least one view
        // beyond the n data rows must be present.
        waitFor(() -> tab.cursorAdapter.getCount() == n && tab.getListView().getChildCount() > n);
        return tab;
    }

    /** The row of the list showing this title. */
    private static View row(ListView list, String title) {
        // Searches only laid-out children, not the adapter, so a row outside the visible area is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = (TextView) list.getChildAt(i).findViewById(R.id.question_title);
            // contentEquals compares the CharSequence text directly; the null check skips children
            // that have no title view.
            if (t != null && title.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        // Fails with the title instead of returning null, so a missing row names itself in the
        // report.
        throw new AssertionError("no row " + title);
    }

    /** Taps the questionnaire's row and returns its screen once its n questions are shown. */
    private static JobQuestionSecondFragment open(JobQuestionBase tab, String title, int n) throws Exception {
        ListView list = tab.getListView();
        View row = row(list, title);
        // performItemClick needs the adapter position, which getPositionForView maps back from the
        // found child.
        list.performItemClick(row, list.getPositionForView(row), 0);
        // The tap starts a new activity from the tab's activity; it is built as a host screen
        // whose first fragment is the question list.
        FragmentActivity screen = start(shadowOf(tab.getActivity()).getNextStartedActivity());
        JobQuestionSecondFragment questions = (JobQuestionSecondFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // At least n children suffice here, unlike the stricter count in tab.
        waitFor(() -> questions.cursorAdapter.getCount() == n && questions.getListView().getChildCount() >= n);
        return questions;
    }

    /** Chooses option (1 to 4) of the question showing this title. */
    private static void choose(JobQuestionSecondFragment questions, String title, int option) {
        // Options are 1-based, so option 2 picks ids[1], optionButton2; 0 or 5 throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.optionButton1, R.id.optionButton2, R.id.optionButton3, R.id.optionButton4};
        row(questions.getListView(), title).findViewById(ids[option - 1]).performClick();
    }

    /** The share of answers the server counts for the option. */
    private String percent(String naire, long option) throws Exception {
        // Reads the server's statistics for the questionnaire straight over HTTP, bypassing the
        // app.
        try (InputStream in = new URL(server.url() + "user/question/statis.do?naire=" + naire).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as one token; objs lists the
            // questions, each with its options.
            JSONArray questions = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("objs");
            for (int i = 0; i < questions.length(); i++) {
                JSONArray options = questions.getJSONObject(i).getJSONArray("options");
                for (int j = 0; j < options.length(); j++) {
                    // Option ids are searched across every question and the first match wins.
                    if (options.getJSONObject(j).getLong("optionId") == option) {
                        return options.getJSONObject(j).getString("percent");
                    }
                }
            }
        }
        // Reached only when no question has the option; the stream is already closed by then.
        throw new AssertionError("no option " + option);
    }

    /** Waits until the app's requests (its AsyncTasks) are done. */
    private static void settle() throws Exception {
        // Zero counted tasks is taken to mean every request the app sent has finished.
        waitFor(() -> running.get() == 0);
    }

    private static String[] percents(View row) {
        int[] ids = {R.id.optionButton1Percent, R.id.optionButton2Percent, R.id.optionButton3Percent, R.id.optionButton4Percent};
        String[] texts = new String[4];
        for (int i = 0; i < 4; i++) {
            TextView percent = (TextView) row.findViewById(ids[i]);
            // A hidden label gives null and a visible empty one gives an empty string, so null
            // means no result is shown for that option.
            texts[i] = percent.getVisibility() == View.VISIBLE ? percent.getText().toString() : null;
        }
        return texts;
    }

    @Test
    public void tabsListQuestionnairesOfTheirType() throws Exception {
        Activity main = teacher();
        // Tab 0 is expected to hold two questionnaires; tab 1, checked below, holds one ended
        // questionnaire.
        ListView inProgress = tab(main, 0, 2).getListView();
        View row = row(inProgress, "Job fair satisfaction");
        assertEquals("How was the spring job fair?", ((TextView) row.findViewById(R.id.from_text)).getText().toString());
        // The expected date is now minus 86,400,000 ms, one day, formatted as yyyy-MM-dd, so the
        // server's questionnaire is dated the day before the run.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L)),
                ((TextView) row.findViewById(R.id.time_text)).getText().toString());
        // getCreatedFromResId tells which drawable resource the status image was loaded from.
        assertEquals(R.drawable.question_state_new, shadowOf(((ImageView) row.findViewById(R.id.status_image)).getDrawable()).getCreatedFromResId());
        assertEquals("发布者：Career Course", ((TextView) row(inProgress, "Career course feedback").findViewById(R.id.from_user)).getText().toString());
        View ended = row(tab(main, 1, 1).getListView(), "Internship survey");
        assertEquals(R.drawable.question_state_end, shadowOf(((ImageView) ended.findViewById(R.id.status_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void answeredQuestionnaireIsSentAndCounted() throws Exception {
        // Opens the in-progress questionnaire with its two questions.
        JobQuestionSecondFragment questions = open(tab(teacher(), 0, 2), "Job fair satisfaction", 2);
        choose(questions, "How useful was the job fair?", 2);
        choose(questions, "How many companies did you talk to?", 4);
        TextView submit = (TextView) questions.getView().findViewById(R.id.submit_button_text);
        questions.getView().findViewById(R.id.submit_button).performClick();
        // The label changes and the button disables as soon as it is clicked, before any reply, so
        // no wait is needed.
        assertEquals(questions.getString(R.string.button_question_submited), submit.getText().toString());
        assertFalse(submit.isEnabled());
        // The submission runs in an AsyncTask, so the server is read only after settle.
        settle();
        // Each option picked reads 100% because this is the only answer the server has counted for
        // the questionnaire.
        assertEquals("100%", percent("3", 312));
        assertEquals("100%", percent("3", 324));
    }

    @Test
    public void resultsShowEachOptionsShare() throws Exception {
        JobQuestionSecondFragment questions = open(tab(teacher(), 1, 1), "Internship survey", 2);
        // On an ended questionnaire the secondary button asks for results, and the percent labels
        // fill in asynchronously.
        questions.getView().findViewById(R.id.secondary_button).performClick();
        // Waits on one label of the last question, then checks whole rows.
        waitFor(() -> percents(row(questions.getListView(), "How long was it?"))[1] != null);
        // Shares are listed in button order; a hidden label would be null and fail the comparison.
        assertArrayEquals(new String[] {"50%", "50%", "0%", "0%"}, percents(row(questions.getListView(), "Where did you do your internship?")));
        assertArrayEquals(new String[] {"0%", "100%", "0%", "0%"}, percents(row(questions.getListView(), "How long was it?")));
    }

    @Test
    public void resultsLeaveAQuestionTheServerNoLongerCountsBare() throws Exception {
        // Inserts a local question into questionnaire 1 (system_id 13) that the server's
        // statistics do not include, so the screen shows three questions but results cover only
        // two.
        ContentValues dropped = new ContentValues();
        dropped.put("questionNaireId", "1");
        dropped.put("system_id", 13);
        dropped.put("title", "Was it paid?");
        RuntimeEnvironment.getApplication().getContentResolver().insert(JobUris.questionsSecUri, dropped);
        JobQuestionSecondFragment questions = open(tab(teacher(), 1, 1), "Internship survey", 3);
        questions.getView().findViewById(R.id.secondary_button).performClick();
        waitFor(() -> percents(row(questions.getListView(), "How long was it?"))[1] != null);
        // Arrays.toString prints null as "null", so the check passes whether the labels are hidden
        // or empty, as long as no percentage appears.
        assertFalse(java.util.Arrays.toString(percents(row(questions.getListView(), "Was it paid?"))).contains("%"));
    }

    @Test
    public void studentsFirstRunQuestionnaireIsSentOnce() throws Exception {
        // A student login opens the host screen with the first-run questionnaire, not
        // MainActivity; the controller is kept to end its lifecycle later.
        ActivityController<CampusBaseActivity> screen = Robolectric.buildActivity(CampusBaseActivity.class, logIn("s2014001", "student123")).setup();
        CampusBaseActivity first = screen.get();
        JobFirstQuestionFragment questions = (JobFirstQuestionFragment) first.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> questions.cursorAdapter.getCount() == 3 && questions.getListView().getChildCount() >= 3);
        choose(questions, "What do you plan after graduation?", 1);
        choose(questions, "Where would you like to work?", 3);
        choose(questions, "How often do you read job information?", 2);
        questions.getView().findViewById(R.id.submit_button).performClick();
        // Submitting moves on to MainActivity at once and finishes the questionnaire screen.
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertFalse(AppUtils.isIconEnabled(first));
        // The screen is destroyed before settle, so the submission must still complete after its
        // screen is gone.
        screen.pause().stop().destroy();
        settle();
        // The first-run questionnaire is counted under id -1001 on the server.
        assertEquals("100%", percent("-1001", 11));
        assertEquals("100%", percent("-1001", 23));
        assertEquals("100%", percent("-1001", 32));
        // A second login goes straight to MainActivity, so the questionnaire is not offered again.
        assertEquals(MainActivity.class.getName(), logIn("s2014001", "student123").getComponent().getClassName());
    }

    @Test
    public void unansweredOrRefusedAnswersAreNotCounted() throws Exception {
        // Seeds the login preferences for a teacher with the token "expired", so the splash screen
        // is expected to lead to the main screen without the login screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("spf_login", Context.MODE_PRIVATE).edit()
                .putBoolean("pref_key_login", true).putString("pref_key_user", "t1001").putString("pref_key_token", "expired")
                .putInt("pref_key_type", UserType.TEACHER.ordinal()).commit();
        Activity main = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        JobQuestionSecondFragment questions = open(tab(main, 0, 2), "Job fair satisfaction", 2);
        View submit = questions.getView().findViewById(R.id.submit_button);
        // Submitting with nothing answered shows a toast carrying the count of unanswered
        // questions, 2 here, then 1 after one answer.
        submit.performClick();
        assertEquals("还有2道题没有回答", ShadowToast.getTextOfLatestToast());
        choose(questions, "How useful was the job fair?", 1);
        submit.performClick();
        assertEquals("还有1道题没有回答", ShadowToast.getTextOfLatestToast());
        // After a submit rejected for missing answers the button stays enabled for another try.
        assertTrue(submit.findViewById(R.id.submit_button_text).isEnabled());
        choose(questions, "How many companies did you talk to?", 1);
        submit.performClick();
        settle();
        // With the expired token the picked options still read 0% after submission, so the answers
        // are expected not to be counted.
        assertEquals("0%", percent("3", 311));
        assertEquals("0%", percent("3", 321));
    }
}

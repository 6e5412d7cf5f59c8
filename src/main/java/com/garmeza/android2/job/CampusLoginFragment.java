/*
 * Login screen: it validates the trimmed username and password, checks connectivity, then runs a
 * LoginTask with a LoginRequest built from the user singleton's account id. The anonymous button
 * instead marks the user ANONYM and navigates straight on. The last username stored in the
 * "spf_login" preferences prefills its field. The Done key on the password field takes the same
 * path as the login button. navigateAfterLogin picks the next screen and finishes this activity
 * shortly afterwards.
 */
package com.garmeza.android2.job;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.b.User;
import com.garmeza.android2.b.UserType;
import com.garmeza.android2.framework.CampusProgressFragment;
import com.garmeza.android2.job.questionnaire.JobFirstQuestionFragment;
import com.garmeza.android2.net.HttpTask;
import com.garmeza.android2.c.AppUtils;
import com.garmeza.android2.c.NetworkUtil;
import com.garmeza.android2.c.ToastUtil;

public class CampusLoginFragment extends CampusProgressFragment implements View.OnClickListener,
        TextView.OnEditorActionListener {

    private static final String TAG = CampusLoginFragment.class.getSimpleName();

    private EditText usernameInput;
    private EditText passwordInput;

    /**
     * Students get the first questionnaire screen when AppUtils.isIconEnabled allows it; every
     * other case, including anonymous users, opens MainActivity.
     */
    final void navigateAfterLogin() {
        if (User.getInstance().getUserType() == UserType.STUDENT
                && AppUtils.isIconEnabled(getActivity())) {
            launchIntentSafely(JobFirstQuestionFragment.createIntent(getActivity()));
        } else {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            launchIntentSafely(intent);
        }

        // Finishing is delayed 300 ms on the main looper, so it runs after the next activity has
        // been requested.
        new Handler(Looper.getMainLooper()).postDelayed(new FinishActivityTask(this), 300L);
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_job_activity);
    }

    @Override
    public final View onCreateCustomView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_campus_jobseeker_login, container, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login: {
                boolean inputsAreValid;
                // Holds the password once it passes validation, so it is still available after the
                // nested checks; it stays empty otherwise.
                StringBuilder checkedPassword = new StringBuilder(8);
                User login = User.getInstance();
                String username = usernameInput.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    ToastUtil.showResourceToast(this.getActivity(),
                            R.string.error_toast_no_username, Toast.LENGTH_LONG);
                    usernameInput.requestFocus();
                    inputsAreValid = false;
                } else {
                    // The account id is stored on the singleton as soon as the username is
                    // non-empty, even if the password check then fails.
                    login.setAccountId(username);
                    String password = passwordInput.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.showResourceToast(this.getActivity(),
                                R.string.error_toast_no_password, Toast.LENGTH_LONG);
                        passwordInput.requestFocus();
                        inputsAreValid = false;
                    } else {
                        checkedPassword.append(password);
                        inputsAreValid = true;
                    }
                }

                // Reached only with both fields non-empty. The keyboard is hidden before the
                // network check, so it closes even when no network is found and the method
                // returns.
                if (inputsAreValid) {
                    AppUtils.hideKeyboard(getActivity(), getView().getWindowToken());
                    String password = checkedPassword.toString();
                    // execute login task
                    if (NetworkUtil.isNetworkAvailable(getActivity()) == false) {
                        ToastUtil.showResourceToast(this.getActivity(),
                                R.string.error_toast_network, Toast.LENGTH_LONG);
                        return;
                    }

                    // The account id is read back from the singleton, which holds the username set
                    // above.
                    LoginRequest request = new LoginRequest(getActivity(), User.getInstance()
                            .getAccountId(), password);

                    HttpTask task = new LoginTask(this);
                    // Below Honeycomb, AsyncTask.execute already uses a thread pool; from
                    // Honeycomb on it runs tasks serially, so the pool executor is named
                    // explicitly to keep the login task from queuing behind others.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        task.execute(request);
                    } else {
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
                    }
                }

            }
                break;

            case R.id.btn_anonym: {
                User login = User.getInstance();
                login.setUserType(UserType.ANONYM);
                navigateAfterLogin();
            }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Only IME_ACTION_DONE is consumed, by clicking the login button so validation and the
        // task run exactly as for a tap; other actions return false and fall through to default
        // handling.
        boolean consumed = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                View button = getView().findViewById(R.id.btn_login);
                button.performClick();
                consumed = true;
                break;

            default:
                break;
        }
        return consumed;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View button = view.findViewById(R.id.btn_login);
        button.setOnClickListener(this);

        button = view.findViewById(R.id.btn_anonym);
        button.setOnClickListener(this);

        usernameInput = (EditText) view.findViewById(R.id.et_username);
        SharedPreferences sharedPreferences = this.getActivity().getSharedPreferences(
                "spf_login", AppConfig.prefsMode);
        // Null when no username has been saved, in which case the field keeps its layout default.
        String userNameInfo = sharedPreferences.getString("pref_key_user", null);
        if (userNameInfo != null) {
            usernameInput.setText(userNameInfo);
        }
        passwordInput = (EditText) view.findViewById(R.id.et_password);
        // Done submits only from the password field, the one field with this editor listener.
        passwordInput.setOnEditorActionListener(this);

        if (NetworkUtil.isNetworkAvailable(getActivity()) == false) {
            new WirelessSettingsClickListener(this);
        }
    }

    @Override
    public final String getProgressMessage() {
        return getString(R.string.msg_login_waiting);
    }
}

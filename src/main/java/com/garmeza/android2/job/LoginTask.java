/*
 * Drives the login HTTP request for a CampusLoginFragment. A loading indicator appears before the
 * request runs. showError handles the returned result: it hides loading, shows a success toast or
 * an error toast, and moves on from the login screen only on success.
 */
package com.garmeza.android2.job;

import android.text.TextUtils;
import android.widget.Toast;

import com.garmeza.android2.net.HttpTask;
import com.garmeza.android2.net.Result;
import com.garmeza.android2.c.ToastUtil;

final class LoginTask extends HttpTask {
   final CampusLoginFragment fragment;

   LoginTask(CampusLoginFragment campusloginfragment) {
      fragment = campusloginfragment;
   }

   @Override
   protected final void onPreExecute() {
      fragment.showLoading(false);
   }

   @Override
   protected final void showError(Result result) {
      // A null result, or one that arrives after the fragment has been detached, is ignored, so no
      // toast or navigation happens.
      if(result != null) {
         if(fragment.isAdded()) {
            LoginResponseHandler loginResponse = (LoginResponseHandler)result;
            ((JobApplication)fragment.getActivity().getApplication()).removePushAlias(loginResponse.pushTag);
            fragment.hideLoading(false);
            super.showError(result);
            String message;
            if(loginResponse.success) {
               ToastUtil.showResourceToast(fragment.getActivity(), R.string.login_success, Toast.LENGTH_LONG);
            } else {
               // A cancelled failure returns quietly, after loading has been hidden but before any
               // toast.
               if(loginResponse.isCancelled()) {
                  return;
               }

               message = loginResponse.errorMessage;
               // A null or empty server message falls back to the login_failed string.
               if(TextUtils.isEmpty(message)) {
                  message = fragment.getActivity().getResources().getString(R.string.login_failed);
               }

               loginResponse.cancel();
               ToastUtil.showToast(fragment.getActivity(), message, Toast.LENGTH_LONG);
            }

            if(loginResponse.success) {
               fragment.navigateAfterLogin();
            }
         }

      }
   }
}

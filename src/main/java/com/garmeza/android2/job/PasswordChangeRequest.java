/*
 * Describes the password change call. It is a POST to the server URL plus the fragment's path,
 * sending the current user's account id and access token together with the old and new passwords.
 * It is not cached, and its response is parsed by a handler tied to the same fragment.
 */
package com.garmeza.android2.job;

import android.content.Context;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.b.User;
import com.garmeza.android2.net.BaseRequest;
import com.garmeza.android2.net.BaseResult;
import com.garmeza.android2.net.RequestParam;

final class PasswordChangeRequest extends BaseRequest {
     final PasswordChangeFragment fragment;
    String newPassword;
    String password;


    public PasswordChangeRequest(PasswordChangeFragment passwordChangeFragment, Context context, String newPassword, String password) {
        super(context);
        this.fragment = passwordChangeFragment;
        this.newPassword = newPassword;
        this.password = password;
    }

    @Override
    public final String getUrl() {
        return new StringBuilder(String.valueOf(AppConfig.serverUrl)).append(PasswordChangeFragment.getChangePasswordPath()).toString();
    }

    @Override
    public final String getMethod() {
        return "POST";
    }

    @Override
    public final BaseResult createResult() {
        return new PasswordChangeResponseHandler(this.fragment,getContext());
    }

    @Override
    public final RequestParam[] getParams() {
        // The account id and token are read from the User singleton when the parameters are built,
        // not when the request is created, so a login in between changes which values are sent.
        return new RequestParam[]{new RequestParam("userid", User.getInstance().getAccountId(), false), new RequestParam("password", this.password, false), new RequestParam("newpwd", this.newPassword, false), new RequestParam("access_token", User.getInstance().getAccessToken(), false)};
    }

    @Override
    public final boolean shouldCache() {
        return false;
    }
}

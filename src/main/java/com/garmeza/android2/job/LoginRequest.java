/*
 * Describes a login call for the shared request base. It is a POST to the server's login path that
 * carries the user id and password, is never cached, and has its response parsed by
 * LoginResponseHandler.
 */
package com.garmeza.android2.job;

import android.content.Context;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.BaseRequest;
import com.garmeza.android2.net.BaseResult;
import com.garmeza.android2.net.RequestParam;

final class LoginRequest extends BaseRequest{
    private String userId;
    private String password;

    LoginRequest(Context context,String userId,String password){
        super(context);
        this.userId = userId;
        this.password = password;
    }

    @Override
    public final String getUrl() {
        return AppConfig.serverUrl + "login";
    }

    @Override
    public final String getMethod() {
        return "POST";
    }

    @Override
    public final BaseResult createResult() {
        // A new handler is made for each call, built on the same context, which it also uses to
        // save the login preferences.
        return new LoginResponseHandler(context);
    }

    @Override
    public final RequestParam[]getParams() {
        return new RequestParam[]{
                new RequestParam("userid", this.userId, true),
                new RequestParam("password", this.password, true)
        };
    }

    @Override
    public final boolean shouldCache() {
        return false;
    }
}

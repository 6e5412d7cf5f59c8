/*
 * Describes a GET request to the server's checkVersion endpoint that sends the installed version
 * code as the version parameter. Parsing is handed to a CheckVersionResponse built from that
 * installed code and the forceUpdate flag.
 */
package com.garmeza.android2.framework;

import android.content.Context;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.BaseRequest;
import com.garmeza.android2.net.BaseResult;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.Result;
import com.garmeza.android2.c.AppUtils;

final class CheckVersionRequest extends BaseRequest
{
    /**
     * The installed version code, the response's currentVersion.
     */
    private int			versionCode;
    /**
     * Passed unchanged to the response, where it alone decides needsToast.
     */
    private boolean		forceUpdate;

    CheckVersionRequest(Context context, boolean forceUpdate)
    {
        super(context);
        this.forceUpdate = forceUpdate;
        this.versionCode = AppUtils.getVersionCode(context);
    }

    @Override
    public String getUrl()
    {
        return AppConfig.serverUrl + "checkVersion";
    }

    @Override
    public String getMethod()
    {
        return "GET";
    }

    @Override
    public BaseResult createResult()
    {
        // Passes versionCode as the installed version; only a higher server version counts as newer.
        return new CheckVersionResponse(context, versionCode, forceUpdate);
    }

    @Override
    public RequestParam[] getParams()
    {
        // Reads the code again from the context, the same source as versionCode.
        return new RequestParam[]
        {
            new RequestParam("version",
                    String.valueOf(AppUtils.getVersionCode(context)), false)
        };
    }

    @Override
    public Result getResult()
    {
        // Builds a fresh response on each call, so no parse state carries over between results.
        return createResult();
    }

}

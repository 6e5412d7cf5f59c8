/*
 * Parses the checkVersion JSON reply into the latest version's code, name, description and
 * download url, then compares that code with the installed one to decide whether an update exists.
 * Status 0 fills the fields from data.versionInfo; status 10012 counts as success without them.
 */
package com.garmeza.android2.framework;

import android.content.Context;
import android.text.TextUtils;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.BaseResult;
import com.garmeza.android2.net.HttpResponse2;

import org.json.JSONException;
import org.json.JSONObject;

final class CheckVersionResponse extends BaseResult
{
    private int			status;                                      // 服务器返回的状态码
    private String		versionName;                                 // 版本名称
    private String		description;                                 // 版本描述
    private int			versionCode;                                 // 版本code
    private String		url;                                         // 获取新版本网址
    private int			currentVersion;
    private boolean		forceUpdate;

    public CheckVersionResponse(Context context, int currentVersion,
            boolean forceUpdate)
    {
        super(context);
        this.currentVersion = currentVersion;
        this.forceUpdate = forceUpdate;

    }

    @Override
    public void onResponse(HttpResponse2 response)
    {
        try
        {
            String responseString = response.readBody();

            if (AppConfig.isDebug)
            {
                String message = "    http update  responseString:" + responseString;
            }
            JSONObject json = new JSONObject(responseString);
            // getInt and getJSONObject throw JSONException when a key is missing, which lands in
            // the errorCode 4 branch.
            status = json.getInt("status");
            // Any status other than 0 or 10012 leaves success and errorCode as they were before
            // this call.
            if (status == 0)
            {
                JSONObject data = json.getJSONObject("data");
                JSONObject versionInfo = data.getJSONObject("versionInfo");
                versionCode = versionInfo.getInt("version");
                versionName = versionInfo.getString("versionName");
                description = versionInfo.getString("describ");
                if (!TextUtils.isEmpty(description))
                {
                    // The pattern matches a real backslash followed by n, so an escaped sequence
                    // left in the text turns into a line break; the result is then trimmed.
                    description = new String(description.replaceAll("\\\\n",
                            "\n").trim());
                }
                url = versionInfo.getString("url");
                success = true;
            } else if (status == 10012)
            {
                // versionCode stays at 0 here, so isUpdateAvailable is false for any non-negative
                // installed code.
                success = true;
            }

        } catch (JSONException e)
        {
            e.printStackTrace();
            success = false;
            errorCode = 4;
        } catch (Exception e)
        {
            // Any other failure, such as reading the body, records errorCode 1.
            e.printStackTrace();
            success = false;
            errorCode = 1;
        }
    }

    /**
     * 如果强制升级就进行提示
     * */
    @Override
    public boolean needsToast()
    {
        return forceUpdate;
    }

    public String getVersionName()
    {
        return versionName;
    }

    public String getDescription()
    {
        return description;
    }

    public int getVersionCode()
    {
        return versionCode;
    }

    public String getUrl()
    {
        return url;
    }

    public boolean isUpdateAvailable()
    {
        // Requires a parsed success: with server code 12 and installed code 11 it is true, with
        // equal codes it is false.
        return success ? versionCode > currentVersion : false;
    }
}

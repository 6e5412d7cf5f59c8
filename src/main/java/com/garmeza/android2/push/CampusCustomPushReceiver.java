/*
 * Receives callbacks from the Tencent XG push SDK. Each callback except onTextMessage first
 * returns on a null context or result. After that it works only on local values: status texts
 * built from the tag name, error code or message, and a parse of any custom JSON. onTextMessage
 * also parses custom JSON, then passes the message content to the application's dispatcher through
 * registerPushTag, so a text message drives push-tag registration.
 */
package com.garmeza.android2.push;

import android.content.Context;

import com.garmeza.android2.job.JobApplication;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class CampusCustomPushReceiver extends XGPushBaseReceiver {
    /**
     * Simple class name, usable as a log tag.
     */
    public static final String logTag = CampusCustomPushReceiver.class.getSimpleName();

   
    
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if(context == null){
            return;
        }
        String text = "";
        // errorCode 0 picks the success text; any other code is appended to the failure text.
        if(errorCode == 0){
            text = "\""+tagName+"\"删除成功";
        }else{
            text = "\""+tagName+"\"删除失败,错误码："+errorCode;
        }
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        if(context == null || message == null){
            return;
        }
        String text = "通知被打开 :" + message;
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // Null or empty custom content skips parsing, so a message without extras raises no
        // JSONException.
        if(customContent != null && customContent.length() != 0){
            try {
                JSONObject obj = new JSONObject(customContent);
                // isNull guards getString, which would throw for a missing "key"; a JSON null also
                // counts as absent.
                if(!obj.isNull("key")){
                    String value = obj.getString("key");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
    }
    @Override
    public void onNotifactionShowedResult(Context context,
            XGPushShowedResult notifiShowedRlt) {
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        String text = "通知被展示 ，title:" + notifiShowedRlt.getTitle()
                + ",content:" + notifiShowedRlt.getContent()
                + ",custom_content:" + notifiShowedRlt.getCustomContent();
        
    }
    @Override
    public void onRegisterResult(Context context, int errorCode,
            XGPushRegisterResult message) {
        if(context == null || message == null){
            return;
        }
        String text = "";
        if(errorCode == 0){
            // On success the registration token is read from the result; a failure only records
            // the error code in the text.
            text = message+"注册成功";
            message.getToken();
            
        }else{
            text =message+"注册失败，错误码："+errorCode;
        }
        
    }
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if(context == null){
            return;
        }
        String text = "";
        if(errorCode == 0){
            text = "\""+tagName+"\"设置成功";
        }else{
            text = "\""+tagName+"\"设置失败,错误码："+errorCode;
        }
        
    }
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // Unlike the other callbacks, this one has no null check, so message must be non-null.
        String text = "     xxxxxxxxxxxxxxxxxxxxx   收到消息:" + message.toString();
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        if(customContent != null && customContent.length() != 0){
            try {
                JSONObject obj = new JSONObject(customContent);
                if(!obj.isNull("key")){
                    String value = obj.getString("key");
                }
            } catch (JSONException e) {
                // Malformed custom JSON is only printed; the content is still dispatched below.
                e.printStackTrace();
            }
        }
        ((JobApplication) context.getApplicationContext()).getDispatcher().registerPushTag(message.getContent());
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if(context == null){
            return;
        }
        String text = "";
        if(errorCode != 0){
            text = "反注册失败" + errorCode;
        }
        
    }
    
    
}

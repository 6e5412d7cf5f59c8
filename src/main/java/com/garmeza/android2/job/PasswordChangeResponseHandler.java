/*
 * Parses the reply to a password change. A status of 0 means success, and any other status stores
 * the server's statusText as the error message. A body that cannot be read or parsed sets a
 * generic data-error message instead.
 */
package com.garmeza.android2.job;

import android.content.Context;
import android.util.Log;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.BaseResult;
import com.garmeza.android2.net.HttpResponse2;

import org.json.JSONObject;

final class PasswordChangeResponseHandler extends BaseResult {
   final PasswordChangeFragment fragment;

   public PasswordChangeResponseHandler(PasswordChangeFragment fragment, Context context) {
      super(context);
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(HttpResponse2 response) {
      try {
         String responseString = response.readBody();
         JSONObject jsonObject = new JSONObject(responseString);
         if(AppConfig.isDebug) {
            // The raw body is logged only in debug builds.
            Log.e("xxx", (new StringBuilder(String.valueOf(this.getClass().getSimpleName()))).append(" response_String: ").append(String.valueOf(responseString)).toString());
         }

         // success is set before statusText is read, so if statusText is missing the catch leaves
         // success false and stores the generic message.
         this.success = jsonObject.getInt("status") == 0;
         if(!this.success) {
            this.errorMessage = jsonObject.getString("statusText");
         }
      } catch (Exception e) {
         e.printStackTrace();
         this.errorMessage = this.context.getString(R.string.http_error_data);
      }
   }

   @Override
   public final boolean isEmpty() {
      // Reports non-empty for every reply.
      return false;
   }
}

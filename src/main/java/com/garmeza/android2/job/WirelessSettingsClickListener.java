/*
 * Dialog button handler that opens the system settings screen on behalf of the login fragment.
 */
package com.garmeza.android2.job;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

final class WirelessSettingsClickListener implements DialogInterface.OnClickListener {
   final CampusLoginFragment fragment;

   WirelessSettingsClickListener(CampusLoginFragment campusloginfragment) {
      this.fragment = campusloginfragment;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      Intent intent = new Intent();
      // Up to API 10 it opens the wireless settings; newer versions open the main settings screen.
      if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
         intent.setAction("android.settings.WIRELESS_SETTINGS");
      } else {
         intent.setAction("android.settings.SETTINGS");
      }

      // The flags start settings in a new task and reset that task if it is already present.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
      this.fragment.startActivity(intent);
   }
}

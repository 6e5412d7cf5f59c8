/*
 * Restarts the fragment's list loader, with the fragment as callbacks, whenever the observed
 * content changes; changes that arrive while the fragment is detached are dropped.
 */
package com.garmeza.android2.job;

import android.database.ContentObserver;
import android.os.Handler;

final class MessageObserver extends ContentObserver {
   final TabMessageFragment fragment;

   MessageObserver(TabMessageFragment tabmessagefragment, Handler handler) {
      super(handler);
      this.fragment = tabmessagefragment;
   }

   @Override
   public final void onChange(boolean selfChange) {
      if(this.fragment.isAdded()) this.fragment.getLoaderManager().restartLoader(this.fragment.loaderId, null, this.fragment);
   }
}

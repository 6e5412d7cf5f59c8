/*
 * Finishes the activity that hosts the login fragment; the fragment must still be attached when
 * this runs.
 */
package com.garmeza.android2.job;

final class FinishActivityTask implements Runnable {
   final CampusLoginFragment fragment;

   FinishActivityTask(CampusLoginFragment campusloginfragment) {
      this.fragment = campusloginfragment;
   }

   @Override
   public final void run() {
      this.fragment.getActivity().finish();
   }
}

/*
 * Holds one favorite row's text, detail address, content URI and save time.
 */
package com.garmeza.android2.job;

import android.net.Uri;

final class FavoriteItem {
   String url;
   long time;
   String title;
   Uri uri;
   String desc;
}

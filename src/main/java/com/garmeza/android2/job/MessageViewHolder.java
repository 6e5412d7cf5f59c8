/*
 * Caches a message row's views and its pending image loads, so a rebind can reuse the views and
 * cancel the loads.
 */
package com.garmeza.android2.job;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

final class MessageViewHolder {
   TextView title;
   ImageView thumb;
   TextView time;
   ImageLoader.ImageContainer request;
   com.android.volley.Request<?> imageRequest;
}

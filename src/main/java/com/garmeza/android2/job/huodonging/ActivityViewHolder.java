/*
 * Holds a row's views and its pending image and cache requests, so JobActivityAdapter can cancel
 * them when the row view is reused.
 */
package com.garmeza.android2.job.huodonging;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.Request;

final class ActivityViewHolder {
  ImageView thumbView;
  TextView titleView;
  TextView descView;
  ImageLoader.ImageContainer imageRequest;
  Request<?> cacheRequest;
}

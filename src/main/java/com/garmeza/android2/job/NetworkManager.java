/*
 * Process-wide holder of one Volley request queue and one image loader, both built from the
 * application on the first createInstance call.
 */
package com.garmeza.android2.job;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public final class NetworkManager {
    private static NetworkManager instance;
    JobApplication application;
    RequestQueue requestQueue;
    ImageLoader imageLoader;

    private NetworkManager(JobApplication application) {
        this.application = application;
        this.requestQueue = Volley.newRequestQueue(this.application);
        // The bitmap cache size is read from an integer resource.
        this.imageLoader = new ImageLoader(this.requestQueue, new com.android.volley.toolbox.LruBitmapCache(this.application.getResources().getInteger(R.integer.config_image_cache_count)));
    }

    /**
     * Returns null until createInstance has been called.
     */
    public static NetworkManager getInstance() {
        return instance;
    }

    public static NetworkManager createInstance(JobApplication application) {
        // Later calls return the existing instance and ignore their application argument.
        if (instance == null) {
            instance = new NetworkManager(application);
        }
        return instance;
    }

    public final RequestQueue getRequestQueue() {
        return this.requestQueue;
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }
}

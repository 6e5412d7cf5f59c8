package com.android.volley.toolbox;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * Memory cache for ImageLoader (Volley ships none): keeps the {@code count} most recently used
 * bitmaps, keyed by ImageLoader's cache key.
 */
public class LruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public LruBitmapCache(int count) {
        super(count);
    }

    /**
     * Capacity counts entries, not bytes: sizeOf is not overridden, so each bitmap counts as one
     * and count is the most bitmaps kept.
     */
    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}

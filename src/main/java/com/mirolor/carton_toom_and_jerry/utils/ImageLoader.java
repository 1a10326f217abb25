/*
 * Returns Glide's RequestManager for the given context, giving callers one entry point for image
 * loading.
 */
package com.mirolor.carton_toom_and_jerry.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageLoader {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}

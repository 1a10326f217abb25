package com.mirolor.carton_toom_and_jerry.utils;

import android.content.Context;

import com.b.a.e_2;

public class ImageLoader {

    public static e_2 with(Context context) {
        return e_2.b(context);
    }
}

// Stand-in under Glide's shrunk name (com.b.a.e_2, its request manager) that hands each call on to the real Glide.
package com.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class e_2 {
    private final RequestManager requestManager;

    private e_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static e_2 b(Context context) {
        return new e_2(Glide.with(context));
    }

    public Request i() {
        return new Request(requestManager.asBitmap());
    }

    public void a(ImageView view) {
        requestManager.clear(view);
    }

    public static class Request {
        private RequestBuilder<Bitmap> builder;

        private Request(RequestBuilder<Bitmap> builder) {
            this.builder = builder;
        }

        public Request b(String url) {
            builder = builder.load(url);
            return this;
        }

        public Request b(int placeholderId) {
            builder = builder.placeholder(placeholderId);
            return this;
        }

        public Request c() {
            builder = builder.centerCrop();
            return this;
        }

        public void a(ImageView view) {
            builder.into(view);
        }
    }
}

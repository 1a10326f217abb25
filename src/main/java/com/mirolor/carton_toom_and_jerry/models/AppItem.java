/*
 * Holds one app entry's title, image URL and link URL. It is built by RemoteConfig.parse and is
 * never changed after construction.
 */
package com.mirolor.carton_toom_and_jerry.models;

public class AppItem {

    private String title;
    private String imageUrl;
    private String url;

    public AppItem(String title, String imageUrl, String url) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}

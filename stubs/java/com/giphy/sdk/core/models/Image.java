// Stand-in for the Giphy SDK, which no registry serves: only the members this app calls.
package com.giphy.sdk.core.models;

public final class Image {
    private final String webPUrl;
    private final int width;
    private final int height;

    public Image(String webPUrl, int width, int height) {
        this.webPUrl = webPUrl;
        this.width = width;
        this.height = height;
    }

    public String getWebPUrl() {
        return webPUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

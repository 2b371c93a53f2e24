// Stand-in for the Giphy SDK, which no registry serves: only the members this app calls.
package com.giphy.sdk.core.models;

public final class Media {
    private final String id;
    private final Images images;

    public Media(String id, Images images) {
        this.id = id;
        this.images = images;
    }

    public String getId() {
        return id;
    }

    public Images getImages() {
        return images;
    }
}

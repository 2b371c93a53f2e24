// Stand-in for the Giphy SDK, which no registry serves: only the members this app calls.
package com.giphy.sdk.core.models;

public final class Images {
    private final Image fixedHeight;

    public Images(Image fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    public Image getFixedHeight() {
        return fixedHeight;
    }
}

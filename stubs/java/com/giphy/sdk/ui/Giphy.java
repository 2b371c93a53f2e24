// Stand-in for the Giphy SDK, which no registry serves: only the members this app calls.
package com.giphy.sdk.ui;

public final class Giphy {
    public static final GPHRecents recents = new GPHRecents();

    private Giphy() {
    }
}

// Stand-in for the Giphy SDK, which no registry serves: only the members this app calls.
package com.giphy.sdk.ui;

import com.giphy.sdk.core.models.Media;

import java.util.ArrayList;
import java.util.List;

/** The media picked lately, newest first, kept in memory for the life of the process. */
public final class GPHRecents {
    private final List<Media> media = new ArrayList<>();

    GPHRecents() {
    }

    /** A media already held moves to the front instead of being added twice. */
    public synchronized void addMedia(Media item) {
        for (int i = 0; i < media.size(); i++) {
            String id = media.get(i).getId();
            if (id != null && id.equals(item.getId())) {
                media.remove(i);
                break;
            }
        }
        media.add(0, item);
    }

    public synchronized int getCount() {
        return media.size();
    }
}

// Stand-in for the Giphy SDK, which no registry serves: only the members this app calls.
package com.giphy.sdk.ui.views;

import com.giphy.sdk.core.models.Media;

public interface GPHGridCallback {
    void didSelectMedia(Media media);

    void contentDidUpdate(int resultCount);
}

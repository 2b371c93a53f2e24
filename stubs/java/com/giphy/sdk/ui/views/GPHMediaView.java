// Stand-in for the Giphy SDK, which no registry serves: only the members this app calls.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.giphy.sdk.core.models.Media;

/** A drawee view that keeps the media it is given and shows nothing for it. */
public class GPHMediaView extends SimpleDraweeView {
    private Media media;

    public GPHMediaView(Context context) {
        super(context);
    }

    public GPHMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMedia(Media media) {
        this.media = media;
    }
}

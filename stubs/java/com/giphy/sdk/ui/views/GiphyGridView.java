// Stand-in for the Giphy SDK, which no registry serves: only the members this app calls.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.giphy.sdk.ui.pagination.GPHContent;

/** Shows nothing: there is no Giphy service here, so every content reports zero results. */
public class GiphyGridView extends FrameLayout {
    private GPHGridCallback callback;
    private boolean showViewOnGiphy = true;

    public GiphyGridView(Context context) {
        super(context);
    }

    public GiphyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GPHGridCallback getCallback() {
        return callback;
    }

    public void setCallback(GPHGridCallback callback) {
        this.callback = callback;
    }

    public boolean getShowViewOnGiphy() {
        return showViewOnGiphy;
    }

    public void setShowViewOnGiphy(boolean showViewOnGiphy) {
        this.showViewOnGiphy = showViewOnGiphy;
    }

    /** null clears the grid; any other content is "loaded" and reports 0 results. */
    public void setContent(GPHContent content) {
        if (content != null && callback != null) {
            callback.contentDidUpdate(0);
        }
    }
}

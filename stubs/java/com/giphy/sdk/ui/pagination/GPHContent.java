// Stand-in for the Giphy SDK, which no registry serves: only the members this app calls.
package com.giphy.sdk.ui.pagination;

import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;

/** Describes what a grid should list; no content is fetched from anywhere. */
public final class GPHContent {
    public static final GPHContent trendingGifs = new GPHContent(null, MediaType.gif, null);
    public static final GPHContent recents = new GPHContent(null, MediaType.gif, null);

    private final String query;
    private final MediaType mediaType;
    private final RatingType rating;

    private GPHContent(String query, MediaType mediaType, RatingType rating) {
        this.query = query;
        this.mediaType = mediaType;
        this.rating = rating;
    }

    public static GPHContent searchQuery(String search, MediaType mediaType, RatingType ratingType) {
        return new GPHContent(search, mediaType, ratingType);
    }
}

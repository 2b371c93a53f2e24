// Stand-in for the Giphy SDK, which no registry serves: only the members this app calls.
package com.giphy.sdk.core.models.enums;

public enum MediaType {
    gif
}

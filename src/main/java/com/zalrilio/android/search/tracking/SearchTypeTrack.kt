/*
 * Pairs each search filter kind with a lowercase string label.
 */
package com.zalrilio.android.search.tracking

enum class SearchTypeTrack(val type: String) {
    TYPE("type"),
    RANGE("range"),
    CATEGORY("category")
}

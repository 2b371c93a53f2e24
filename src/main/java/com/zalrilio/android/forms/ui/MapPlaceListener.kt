/*
 * Callbacks from MapAdapter rows: a chosen place's id, or a footer tap.
 */
package com.zalrilio.android.forms.ui

interface MapPlaceListener {
    fun onPlaceSelected(placeId: String)
    fun onFooterClicked()
}

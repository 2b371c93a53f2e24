/*
 * Adds to the marker a title, a subtitle, an optional icon resource and a selectable flag;
 * building the display text needs a Context.
 */
package com.zalrilio.android.core.models.interfaces

import android.content.Context

interface SimpleDisplayableItem : Displayables {
    val title: String
    val subtitle: String
    fun getDisplayText(context: Context): String
    val iconResId: Int?
    val isSelectable: Boolean
}

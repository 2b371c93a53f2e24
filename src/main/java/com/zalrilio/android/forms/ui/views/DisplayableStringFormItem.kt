package com.zalrilio.android.forms.ui.views

import android.content.Context
import com.zalrilio.android.core.models.interfaces.SimpleDisplayableItem

/**
 * A title-only item with no icon, empty subtitle and display text, and not selectable.
 */
class DisplayableStringFormItem(val itemTitle: String): SimpleDisplayableItem {

    override fun getTitle(): String = itemTitle

    override fun getDisplayText(context: Context): String  = ""

    override fun getIconResId(): Int? = null

    override fun getSubtitle(): String  = ""

    override fun isSelectable(): Boolean = false

}

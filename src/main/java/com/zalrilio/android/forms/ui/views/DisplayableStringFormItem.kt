/*
 * Wraps a bare title string as a SimpleDisplayableItem with no icon, an empty subtitle and display
 * text, and no selection.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import com.zalrilio.android.core.models.interfaces.SimpleDisplayableItem

class DisplayableStringFormItem(val itemTitle: String): SimpleDisplayableItem {

    override val title: String
        get() = itemTitle

    override fun getDisplayText(context: Context): String  = ""

    override val iconResId: Int? = null

    override val subtitle: String = ""

    override val isSelectable: Boolean = false

}

/*
 * Holds a row's static content: its type, resource ids for title, description and icon, and an
 * optional trailing-widget factory.
 */
package com.zalrilio.android.security.setting.model

import android.content.Context
import com.zalrilio.android.security.setting.ui.widget.BaseWidgetLayout

data class SecurityRowModel<out V: BaseWidgetLayout<*>>(
    val type: SecurityRowType,
    val title: Int,
    val description: Int,
    val icon: Int,
    val viewProvider: ((context: Context) -> V)? = null
)

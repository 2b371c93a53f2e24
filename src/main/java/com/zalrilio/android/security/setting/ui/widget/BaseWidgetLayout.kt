/*
 * FrameLayout base for setting widgets; subclasses override the no-op toggle and expose their
 * value of type M through state, which is null by default.
 */
package com.zalrilio.android.security.setting.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BaseWidgetLayout<M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    open fun toggle() {}

    open var state: M? = null
}

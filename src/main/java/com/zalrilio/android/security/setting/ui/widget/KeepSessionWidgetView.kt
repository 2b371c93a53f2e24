/*
 * Shows one time text in a wrap-content frame; the text comes from the shortTime XML attribute at
 * inflation and can be replaced later through showShortTime.
 */
package com.zalrilio.android.security.setting.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrilio.android.security.R
import com.zalrilio.android.security.databinding.SecuriySessionTimeWidgetBinding

class KeepSessionWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseWidgetLayout<String>(context, attrs, defStyle) {

    private val binding =
        SecuriySessionTimeWidgetBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        // When the view is built from code without attributes, the text keeps the layout's default
        // until showShortTime is called.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.KeepSessionWidgetView, 0, 0)

            // getString returns null if the attribute is absent, which leaves the text empty.
            binding.timeText.text = ta.getString(R.styleable.KeepSessionWidgetView_shortTime)

            ta.recycle()
        }
    }

    fun showShortTime(shortTime: String) {
        binding.timeText.text = shortTime
    }
}

/*
 * A full-screen empty-state view for the transactions list: a vertical, centred LinearLayout that
 * inflates its empty-transactions layout into itself when constructed.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalrilio.android.pymespaymentslink.databinding.ViewEmptyTransactionsBinding

class MyBusinessTransactionsEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Passing this as the parent attaches the inflated views directly as children of this layout.
     */
    private val binding =
        ViewEmptyTransactionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }
}

/*
 * Inflates its layout through the binding with this view as parent, so the layout's views become
 * its children, then makes itself fill its parent and stack those children vertically.
 */
package com.zalrilio.android.patear.ui.detail.transaction.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalrilio.android.patear.databinding.PatearTransactionsEmptyStateBinding

/**
 * A custom [LinearLayout] for the empty state of the transactions view.
 */
class PatearTransactionsEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val binding =
        PatearTransactionsEmptyStateBinding.inflate(LayoutInflater.from(context), this)

    init {
        // This is only a default size: a parent that adds this view with explicit params replaces
        // it.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
    }
}

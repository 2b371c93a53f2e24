/*
 * Empty-state view for the dollar transactions list. It inflates its layout straight into itself
 * and exposes one hook for its action button.
 */
package com.zalrilio.android.exchange.ui.home.transaction.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zalrilio.android.exchange.databinding.DollarsTransactionsEmptyStateBinding

class DollarsTransactionsEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: DollarsTransactionsEmptyStateBinding =
        DollarsTransactionsEmptyStateBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Set in init so the view fills its parent even when it is built in code without layout
        // params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Each call replaces the button's previous listener; until one is set, taps do nothing here.
     */
    fun setOnEmptyButtonClick(onClickListener: () -> Unit) {
        binding.actionButton.setOnClickListener {
            onClickListener()
        }
    }
}

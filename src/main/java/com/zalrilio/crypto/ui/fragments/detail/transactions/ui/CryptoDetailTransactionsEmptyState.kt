/*
 * A vertical view that fills its parent and is shown when the crypto transaction list is empty. It
 * inflates its layout into itself when it is constructed.
 */
package com.zalrilio.crypto.ui.fragments.detail.transactions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.zalrilio.crypto.databinding.CryptoDetailTransactionsTransactionsEmptyStateBinding

class CryptoDetailTransactionsEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Passing this as the parent attaches the inflated views straight to this LinearLayout during
     * construction.
     */
    private val binding = CryptoDetailTransactionsTransactionsEmptyStateBinding.inflate(
        LayoutInflater.from(
            context
        ), this
    )

    init {
        // These are set in code so the view fills its container even when it is built from a
        // Context alone, as the fragment builds it, with no XML layout attributes.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
    }
}

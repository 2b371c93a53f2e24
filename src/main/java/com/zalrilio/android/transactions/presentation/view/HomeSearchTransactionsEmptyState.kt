/*
 * Makes a ConstraintLayout that fills its parent and inflates a fixed empty-state layout into
 * itself. It holds no state beyond the binding and has no setters.
 */
package com.zalrilio.android.transactions.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.transactions.databinding.HomeSearchTransactionsEmptyStateBinding

class HomeSearchTransactionsEmptyState @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: HomeSearchTransactionsEmptyStateBinding =
        HomeSearchTransactionsEmptyStateBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Sets both axes to fill the parent. Params passed later through addView or XML replace
        // these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}

/*
 * Inflates the generated empty-state layout binding into this ConstraintLayout when it is
 * constructed and sets match-parent layout parameters, so the view is ready to hand to a list host
 * with no further setup.
 */
package com.zalrilio.android.analysis.transactions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.analysis.databinding.AnalysisTransactionsEmptyStateBinding

/**
 * Empty state view for the analysis transactions list, filling its parent.
 */
class AnalysisTransactionsEmptyState
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    // Passing this view as the parent places the inflated layout's views inside it at construction
    // time.
    private val binding =
        AnalysisTransactionsEmptyStateBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

/*
 * Marks an analysis month as past or future, and gives each a string resource label.
 */
package com.zalrilio.android.analysis.model

import androidx.annotation.StringRes
import com.zalrilio.android.analysis.R

enum class AnalysisType(@StringRes val friendlyName: Int) {
    PAST(R.string.summaryLabel),
    FUTURE(R.string.categoryLabel)
}

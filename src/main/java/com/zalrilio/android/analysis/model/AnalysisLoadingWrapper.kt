/*
 * Pairs a month and year with whether its loading has finished, false by default.
 */
package com.zalrilio.android.analysis.model

import com.zalrilio.android.core.models.MonthAndYear

class AnalysisLoadingWrapper(
    val finishedLoading: Boolean = false,
    val monthAndYear: MonthAndYear
)

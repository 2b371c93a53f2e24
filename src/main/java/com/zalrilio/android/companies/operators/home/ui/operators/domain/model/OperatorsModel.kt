/*
 * Holds what the operators screen shows: tooltip text, a tooltip color resource id and the
 * operator list.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.domain.model

import com.zalrilio.android.companies.operators.data.dto.Operators

data class OperatorsModel(
    val descriptionTooltip: String,
    val colorTooltip: Int,
    val listOperators: List<Operators>,
)

/*
 * Describes one summary row. Only topLabel is required; icon, colors, texts and attached
 * information are optional and default to null when a row omits them.
 */
package com.zalrilio.android.dollar_mep.summary.model

import com.zalrilio.android.dollar_mep.status.domain.model.InformationModel

data class SummaryItem(
    val icon: Int? = null,
    val topLabel: Int,
    val description: String? = null,
    val contentDescription: String? = null,
    val bottomLabel: String? = null,
    val iconColor: Int? = null,
    val iconBackgroundColor: Int? = null,
    val textColor: Int? = null,
    val expensesText: String? = null,
    val information: InformationModel? = null,
    val subtitleColor: Int? = null
)

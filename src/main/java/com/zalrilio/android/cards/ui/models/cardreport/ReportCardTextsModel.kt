/*
 * Pairs a report-card title with its subtitle string.
 */
package com.zalrilio.android.cards.ui.models.cardreport

data class ReportCardTextsModel(val reportCardTitle: String, val reportCardSubtitle: String)

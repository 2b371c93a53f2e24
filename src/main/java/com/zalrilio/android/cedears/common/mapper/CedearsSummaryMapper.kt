/*
 * Converts a summary DTO into a detail-section row. The row's type picks which value field to
 * format. Title and tooltip always come from the meaning, not from the DTO's own title. Each row
 * also gets an accessibility description that joins title and value with a space, then runs it
 * through a label-translation or abbreviation-expansion extension.
 */
package com.zalrilio.android.cedears.common.mapper

import android.text.SpannableStringBuilder
import com.zalrilio.android.cedears.common.data.dto.CedearsDetailType
import com.zalrilio.android.cedears.common.data.dto.CedearsSummaryDto
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatLongNumber
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.view.compose.detail_section.DetailRowModel

class CedearsSummaryMapper {

    /**
     * The builder only joins the strings; toString drops any spans, so the result is plain "title
     * description".
     */
    private fun buildStyledText(title: String, description: String): String {
        return SpannableStringBuilder().append(title).appendSpace().append(description).toString()
    }

    /**
     * This when is an expression with no else branch, so a new CedearsDetailType value without its
     * own branch will not compile.
     */
    fun toDetailRowModel(from: CedearsSummaryDto): DetailRowModel = when (from.type) {
        CedearsDetailType.MONEY -> {
            // A MONEY row with null money gets an empty description, and its content description
            // is the title followed by a trailing space.
            val formattedMoneyValue = from.money?.let {
                it.amount.formatCurrencyWithSymbol(it.currency)
            } ?: ""
            DetailRowModel(
                title = from.meaning.name,
                description = formattedMoneyValue,
                contentDescription = buildStyledText(from.meaning.name, formattedMoneyValue).translateMovementLabels(),
                tooltipDescription = from.meaning.description
            )
        }
        // Only the TEXT row expands abbreviations; the MONEY and QUANTITY rows translate movement
        // labels instead.
        CedearsDetailType.TEXT -> {
            DetailRowModel(
                title = from.meaning.name,
                description = from.text ?: "",
                contentDescription = buildStyledText(from.meaning.name, from.text ?: "").expandAbbreviations(),
                tooltipDescription = from.meaning.description
            )
        }
        CedearsDetailType.QUANTITY -> {
            val formattedQuantity = from.quantity?.let { it.formatLongNumber() } ?: ""
            DetailRowModel(
                title = from.meaning.name,
                description = formattedQuantity,
                contentDescription = buildStyledText(from.meaning.name, formattedQuantity).translateMovementLabels(),
                tooltipDescription = from.meaning.description
            )
        }
    }
}

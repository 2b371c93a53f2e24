/*
 * Turns a fetched MutualFundsRecipe into the RecipeDetailModel for the detail screen.
 * toRecipeDetailModel feeds the recipe's detail list to two independent steps. One step folds the
 * funds into one row per risk level. The other builds styled advice text from the longest
 * redemption delay.
 */
package com.zalrilio.android.fci.recipedetail.data.mapper

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.zalrilio.android.core.ui.extensions.appendColoredString
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.util.extensions.daysToHours
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.fci.R.string
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.zalrilio.android.fci.fundlist.data.dto.RiskType
import com.zalrilio.android.fci.recipedetail.data.dto.MutualFundsRecipe
import com.zalrilio.android.fci.recipedetail.data.dto.RecipeDetail
import com.zalrilio.android.fci.recipedetail.model.RecipeDetailModel

class RecipeMapper(private val applicationContext: Context) {

    // Sums the participation of the recipe's funds per risk level, highest share first.
    private fun convertToDetail(detail: List<RecipeDetail>): List<RecipeDetail> {
        // Funds whose risk is none of these three levels are counted in no bucket.
        val lowRiskDetail = detail.filter { it.mutualFund.risk == RiskType.LOW }
        val moderateRiskDetail = detail.filter { it.mutualFund.risk == RiskType.MODERATE }
        val highRiskDetail = detail.filter { it.mutualFund.risk == RiskType.HIGH }

        val lowRisk = RecipeDetail(
            mutualFund = FundDetail(risk = RiskType.LOW),
            participationPercentage = lowRiskDetail.sumOf { it.participationPercentage },
        )
        val moderateRisk = RecipeDetail(
            mutualFund = FundDetail(risk = RiskType.MODERATE),
            participationPercentage = moderateRiskDetail.sumOf { it.participationPercentage },
        )
        val highRisk = RecipeDetail(
            mutualFund = FundDetail(risk = RiskType.HIGH),
            participationPercentage = highRiskDetail.sumOf { it.participationPercentage },
        )

        // Every level yields a row, even with a zero sum. The sort is stable, so ties keep the
        // order LOW, MODERATE, HIGH. For example, LOW 30, HIGH 50 and HIGH 20 give HIGH 70, LOW
        // 30, MODERATE 0.
        return listOf(lowRisk, moderateRisk, highRisk).sortedByDescending { it.participationPercentage }
    }

    private fun buildRedemptionAdviseText(detail: List<RecipeDetail>): Spannable {
        return SpannableStringBuilder().appendColoredString(applicationContext, color.redemption_advise_text, applicationContext.getString(string.redemption_advise_prefix)).appendSpace().apply {
            // start is taken after the prefix and the space, so only the delay phrase turns bold.
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at start takes the bold style but text
            // appended at the end does not.
            val start = this.length
            // maxOf throws NoSuchElementException when detail is empty.
            val maxRedemptionDelay = detail.maxOf { it.mutualFund.redemptionDelayDays }.daysToHours()
            appendColoredString(applicationContext, color.redemption_advise_text, applicationContext.getString(string.redemption_advise_delay, maxRedemptionDelay))
            setSpan(StyleSpan(Typeface.BOLD), start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    fun toRecipeDetailModel(mutualFundsRecipe: MutualFundsRecipe): RecipeDetailModel {
        return RecipeDetailModel(
            mutualFundsRecipe = mutualFundsRecipe,
            portfolio = convertToDetail(mutualFundsRecipe.detail),
            redemptionAdviseText = buildRedemptionAdviseText(mutualFundsRecipe.detail),
        )
    }
}

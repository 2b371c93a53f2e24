/*
 * Binds an insurance plan card whose look depends on isSelected. bind picks one of two sets of
 * color and drawable resources and passes them to applyColors, which resolves the colors and
 * styles the card, icons, price text and coverage text. A tap on the card reports the plan to the
 * caller as selected. The holder never changes its own look on a tap, so the new styling appears
 * only when the caller binds again with updated data.
 */
package com.zalrilio.android.insurances.purchase.ui.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbol
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.databinding.InsurancePlanItemBinding
import com.zalrilio.android.insurances.purchase.model.InsurancePlan
import com.zalrilio.android.insurances.util.buildAmountSpannable
import com.zalrilio.android.insurances.util.buildAmountWithDescription

/**
 * Binds an insurance plan and its selection state.
 */
internal class InsurancePlanViewHolder(private val binding: InsurancePlanItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun onPlanClick(
        onClickPlan: (InsurancePlan) -> Unit,
        insurancePlan: InsurancePlan,
        view: View,
    ) {
        // Sends a copy with isSelected set to true and leaves the bound instance unchanged;
        // tapping a plan that is already selected still reports it.
        onClickPlan.invoke(insurancePlan.copy(isSelected = true))
    }

    /**
     * Takes resource ids, not resolved colors: every color argument goes through getColorCompat,
     * and checkIcon is a drawable id. strokeColor serves both for the card border and for the
     * check icon tint.
     */
    private fun applyColors(
        context: Context,
        backgroundColor: Int,
        mainColor: Int,
        secondaryColor: Int,
        tertiaryColor: Int,
        checkIcon: Int,
        strokeColor: Int,
        insurancePlan: InsurancePlan,
    ) {
        with(binding) {
            cardView.setCardBackgroundColor(context.getColorCompat(backgroundColor))
            cardView.setStrokeColor(context.getColorCompat(strokeColor))
            arrowImage.setColorFilter(context.getColorCompat(mainColor))
            iconImage.apply {
                setImageResource(checkIcon)
                setColorFilter(context.getColorCompat(strokeColor))
            }
            // The price combines the pricing amount, formatted with its currency symbol, and the
            // pricing description, with mainColor passed as regularColor and secondaryColor as
            // largeColor.
            priceText.text = context
                .buildAmountWithDescription(
                    regularColor = mainColor,
                    largeColor = secondaryColor,
                    amountText = insurancePlan.planPricing.pricing.amount
                        .formatCurrencyWithSymbol(insurancePlan.planPricing.pricing.currency),
                    description = insurancePlan.planPricing.description,
                )
            // The coverage line formats the coverage amount with its currency through
            // formatCurrencyWithSpacedSymbol and uses only tertiaryColor.
            nameText.text = context.buildAmountSpannable(
                color = tertiaryColor,
                amount = insurancePlan.planCoverage.amount
                    .formatCurrencyWithSpacedSymbol(insurancePlan.planCoverage.currency),
                description = insurancePlan.planCoverage.description,
            )
            arrowImage.setColorFilter(context.getColorCompat(mainColor))
        }
    }

    fun bind(insurancePlan: InsurancePlan, onClickPlan: (InsurancePlan) -> Unit) {
        // A selected plan uses selected_background, selected_accent for main and stroke,
        // selected_text for both text colors, and ic_plan_selected. Otherwise the default colors,
        // primary and ic_plan_unselected are used.
        binding.root.context?.let { context ->
            if (insurancePlan.isSelected) {
                applyColors(
                    context = context,
                    backgroundColor = CoreUiR.color.selected_background,
                    mainColor = CoreUiR.color.selected_accent,
                    secondaryColor = CoreUiR.color.selected_text,
                    tertiaryColor = CoreUiR.color.selected_text,
                    checkIcon = R.drawable.ic_plan_selected,
                    strokeColor = CoreUiR.color.selected_accent,
                    insurancePlan = insurancePlan,
                )
            } else {
                applyColors(
                    context = context,
                    backgroundColor = CoreUiR.color.default_background,
                    mainColor = CoreUiR.color.primary,
                    secondaryColor = CoreUiR.color.default_text,
                    tertiaryColor = CoreUiR.color.default_text,
                    checkIcon = R.drawable.ic_plan_unselected,
                    strokeColor = CoreUiR.color.default_stroke,
                    insurancePlan = insurancePlan,
                )
            }
        }

        // The listener is set on every bind and replaces the previous one, so it always captures
        // the plan currently bound.
        binding.root.setOnClickListener { onPlanClick(onClickPlan, insurancePlan, it) }
    }
}

package com.zalrilio.android.cards.creditcard.core.model.plans

import com.zalrilio.android.cards.creditcard.core.model.CreditCardPlanLimits
import com.google.gson.annotations.SerializedName

/**
 * @param billingDueDates to store the statement closing and due dates
 * @param brand to show which type of credit card is being used
 * @param cardDesigns to store the card design objects
 * @param limitType to distinguish whether the limits are unified or unfolded
 * @param limits to store the plan limits
 * @param description to provide a short explanation about the plan
 * @param features to list the plan features
 * @param freeOfChargeReason to display the reason for the exemption from monthly instalments
 * @param id to keep the plan id
 * @param imageId to store the image id of the plan
 * @param isFreeOfCharge to decide whether the plan is free of charge
 * @param monthlyCost to keep the monthly pricing
 * @param name to display the name of the plan
 * @property freeAdditionalCards to store the maximum free additional cards
 * @property hasMultipleBillingDueDates to tell whether the plan offers more than one billing due date
 * @property hasMultipleCardDesigns to tell whether the plan offers more than one card design
 */
data class CreditCardPlan(
    @SerializedName("billingDueDates")
    val billingDueDates: List<BillingDueDates>,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("cardDesigns")
    val cardDesigns: List<CardDesigns>,
    @SerializedName("limitType")
    val limitType: LimitType,
    @SerializedName("limits")
    val limits: CreditCardPlanLimits,
    @SerializedName("description")
    val description: String,
    @SerializedName("features")
    val features: List<Any>,
    @SerializedName("freeOfChargeReason")
    val freeOfChargeReason: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("imageId")
    val imageId: String,
    @SerializedName("isFreeOfCharge")
    val isFreeOfCharge: Boolean,
    @SerializedName("monthlyCost")
    val monthlyCost: Long,
    @SerializedName("name")
    val name: String
) {

    /**
     * Matches the plan name against CreditCardPlanType ignoring case: "flex" gives 3, "Lite" gives
     * 0, and a name with no matching type gives null.
     */
    fun getFreeAdditionalCards() = CreditCardPlanType.findByName(this.name)?.freeAdditionalCards

    /**
     * True only with two or more entries; an empty or single-entry list gives false.
     */
    fun hasMultipleBillingDueDates() = billingDueDates.size > 1

    /**
     * True only with two or more designs; an empty or single-entry list gives false.
     */
    fun hasMultipleCardDesigns() = cardDesigns.size > 1
}

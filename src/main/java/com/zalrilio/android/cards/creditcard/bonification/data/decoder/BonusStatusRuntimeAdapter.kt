/*
 * Builds a lenient Gson with a RuntimeTypeAdapterFactory for BonusConditionStatus that is keyed on
 * the JSON __typename field. Of the decoders here, only UserBonusStatusDecoder uses this Gson, so
 * it is the only one that applies the subtype mapping to condition statuses.
 */
package com.zalrilio.android.cards.creditcard.bonification.data.decoder

import com.zalrilio.android.cards.creditcard.bonification.data.model.home.BonusConditionStatus
import com.zalrilio.android.cards.creditcard.bonification.data.model.home.CampaignCondition
import com.zalrilio.android.cards.creditcard.bonification.data.model.home.ProgressCondition
import com.zalrilio.android.cards.creditcard.bonification.data.model.home.WithoutGoalsBonusCondition
import com.zalrilio.android.core.data.api.decoders.deserializers.RuntimeTypeAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object BonusStatusRuntimeAdapter {
    /**
     * Maps the labels WithCampaignBonusCondition, WithProgressBonusCondition and
     * WithoutGoalsBonusCondition to their classes, and registerDefault is given the base class
     * itself.
     */
    private val runtimeDecoder: RuntimeTypeAdapterFactory<BonusConditionStatus> =
        RuntimeTypeAdapterFactory.of(BonusConditionStatus::class.java, "__typename", "BonusConditionStatus")
            .registerSubtype(CampaignCondition::class.java, "WithCampaignBonusCondition")
            .registerSubtype(ProgressCondition::class.java, "WithProgressBonusCondition")
            .registerSubtype(WithoutGoalsBonusCondition::class.java, "WithoutGoalsBonusCondition")
            .registerDefault(BonusConditionStatus::class.java)


    val gson: Gson = GsonBuilder()
        .setLenient()
        .registerTypeAdapterFactory(runtimeDecoder)
        .create()
}

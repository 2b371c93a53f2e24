/*
 * Turns benefit records and subscription options into the list items shown for a premium account.
 * createItems builds one mixed list, with benefits first and then bonuses, while mapBenefits
 * returns only benefit items. Both copy each Benefit's title, description, longDetail and icon in
 * the same way. Bonus subtitles come from a string resource through GetStringUtil.
 */
package com.zalrilio.android.premium_account.domian.mapper

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.premium_account.R
import com.zalrilio.android.premium_account.domian.dto.Benefit
import com.zalrilio.android.premium_account.domian.dto.SubscriptionOptions
import com.zalrilio.android.premium_account.model.PremiumItemModel

class PremiumItemMapper(
    private val getStringUtil: GetStringUtil,
) {

    /**
     * Output keeps input order: all benefits in list order, then bonuses in their own order. With
     * canSubscribe false, or every bonus applied, only benefit items are returned.
     */
    fun createItems(subscriptionOptions: SubscriptionOptions, list: List<Benefit>): List<PremiumItemModel> {
        val items = mutableListOf<PremiumItemModel>()

        // Add a benefit item for each benefit
        list.map { benefit ->
            items.add(
                PremiumItemModel.BenefitItemModel(
                    title = benefit.title,
                    description = benefit.description,
                    detail = benefit.longDetail,
                    icon = benefit.icon

                )
            )
        }

        // Add a bonus item for each bonus not yet applied, only when the user can subscribe
        if (subscriptionOptions.canSubscribe) {
            subscriptionOptions.bonuses.forEach { bonuses ->
                if (!bonuses.applied) {
                    // A bonus's description becomes the item title, and every bonus item gets the
                    // same subtitle and icon.
                    items.add(
                        PremiumItemModel.BonusesItemModel(
                            title = bonuses.description,
                            description = getStringUtil.getStringWithOptionalParam(R.string.bonus_item_subtitle),
                            icon = R.drawable.ic_bonus
                        )
                    )
                }
            }
        }

        return items
    }

    fun mapBenefits(list: List<Benefit>): List<PremiumItemModel.BenefitItemModel> {
        return list.map { benefit ->
            PremiumItemModel.BenefitItemModel(
                title = benefit.title,
                description = benefit.description,
                icon = benefit.icon,
                detail = benefit.longDetail
            )
        }
    }
}

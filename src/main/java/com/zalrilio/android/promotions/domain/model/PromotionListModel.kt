/*
 * Parcelable holder of the main promotions tab plus an optional premium tab and banner, the latter
 * two reassignable after construction.
 */
package com.zalrilio.android.promotions.domain.model

import android.os.Parcelable
import com.zalrilio.android.premium_account.model.BannerModel
import kotlinx.parcelize.Parcelize

@Parcelize
class PromotionListModel(
    val promotions: PromotionTabModel,
    var premiumPromotion: PromotionTabModel? = null,
    var bannerModel:BannerModel?=null
) : Parcelable

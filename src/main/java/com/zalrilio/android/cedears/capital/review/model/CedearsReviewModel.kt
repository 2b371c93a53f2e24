/*
 * Describes an order awaiting confirmation on a review screen, as a buy or a sell variant. Both
 * variants share a title, order id, affidavit, icon, detail rows, legal text, confirm-button label
 * and expiry countdown. Each can travel in an Android Bundle as a Parcelable.
 */
package com.zalrilio.android.cedears.capital.review.model

import android.os.Parcelable
import com.zalrilio.android.cedears.common.model.CedearsAffidavit
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.CedearsOrderStatusModel
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.detail_section.DetailRowModel
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over its subclasses needs no else branch once every subclass
 * is handled.
 */
sealed class CedearsReviewModel : Parcelable {

    /**
     * Parcelize generates the parcel code from the constructor properties, so every property type
     * must be parcelable. The type default is only a default, so a caller can still pass another
     * value.
     */
    @Parcelize
    data class Buy(
        val backgroundImage: Int = R.drawable.review_background,
        val title: String,
        val orderId: String,
        val orderStatus: CedearsOrderStatusModel? = null,
        val affidavit: CedearsAffidavit,
        val icon: CedearsIconModel,
        val investedAmount: Long? = null,
        val detailSection: List<DetailRowModel>,
        val legalDescription: String,
        val titleConfirmButton: String,
        val secondsUntilExpiration: Long,
        val type: CedearsOperationType = CedearsOperationType.BUY,
        val trackingParams: CedearsTrackingParams? = null
    ) : CedearsReviewModel()

    /**
     * Mirrors Buy, with a share count in place of an invested amount.
     */
    @Parcelize
    data class Sell(
        val backgroundImage: Int = R.drawable.review_background,
        val title: String,
        val orderId: String,
        val orderStatus: CedearsOrderStatusModel? = null,
        val affidavit: CedearsAffidavit,
        val icon: CedearsIconModel,
        val stocksCount: Long? = null,
        val detailSection: List<DetailRowModel>,
        val legalDescription: String,
        val titleConfirmButton: String,
        val secondsUntilExpiration: Long,
        val type: CedearsOperationType = CedearsOperationType.SELL,
        val trackingParams: CedearsTrackingParams? = null
    ) : CedearsReviewModel()

    companion object {
        /**
         * Holds the simple class name, "CedearsReviewModel".
         */
        private val tag: String = CedearsReviewModel::class.java.simpleName
    }
}

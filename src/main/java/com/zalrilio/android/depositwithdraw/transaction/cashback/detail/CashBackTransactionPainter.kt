/*
 * Builds the detail model for a cashback transaction. It creates one ATM cashback insurance
 * command from the transaction's insurance details and the purchase flag, and logs that the banner
 * was shown on the transaction detail screen. It then puts the command and the cashback icon on a
 * copy of the incoming model. That copy goes to the shared base painter, which does the rest of
 * the decoration.
 */
package com.zalrilio.android.depositwithdraw.transaction.cashback.detail

import com.zalrilio.android.coreui.R
import com.zalrilio.android.transactions.domain.banner.BannerAtmInsurance
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender

class CashBackTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter,
    private val bannerAtmInsurance: BannerAtmInsurance,
    private val sender: CrossSellingSender,
) {

    @Suppress("LongMethod")
    fun paint(
        model: TransactionDetailModel,
        singleTransaction: CashBackTransactionSingle,
        hasPurchasedAtmCashbackInsurance: Boolean,
    ): TransactionDetailModel {
        // Missing insurance details give empty status text and a null certificate id. The purchase
        // flag is passed through unchanged.
        val cmd: TransactionCommandModel =
            bannerAtmInsurance.createTransactionCommand(
                TransactionDetailType.INSURANCES_ATM_CASHBACK,
                singleTransaction.insuranceDetails?.insuranceStatusDescription.orEmpty(),
                singleTransaction.insuranceDetails?.certificateId,
                hasPurchasedAtmCashbackInsurance,
            )
        // The displayed-banner event is sent on every paint call, before the model is built.
        sender.sendEvent(
            CrossSellingEvent.TrackDisplayedBanner(
                TransactionDetailType.INSURANCES_ATM_CASHBACK,
                BannerLocation.TRANSACTION_DETAIL,
            ),
        )
        // The copy replaces any commands already on the model with this single command, so earlier
        // commands are dropped.
        val detailModel =
            model.copy(
                commands = mutableListOf(cmd),
                imageModel =
                TransactionImageModel(
                    resIcon = R.drawable.ic_cashback,
                ),
            )

        // The base painter receives the already modified copy, so its decoration is applied on top
        // of the command and icon set here.
        return baseDetailPainter.decorate(detailModel, singleTransaction)
    }
}

/*
 * Builds the ATM transaction detail model. It assembles three action commands, sends a
 * banner-display tracking event, puts the commands into a copy of the incoming model and lets
 * BaseDetailPainter decorate the result. The commands go in a fixed order: the insurance banner
 * first, then a shortcut into the PagoFacil flow, then the receipt.
 */
package com.zalrilio.android.depositwithdraw.transaction.atm.detail

import com.zalrilio.android.core.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.depositwithdraw.transaction.atm.detail.domain.CreateAtmReceiptUseCase
import com.zalrilio.android.depositwithdraw.ui.DepositWithdrawActivity
import com.zalrilio.android.transactions.domain.banner.BannerAtmInsurance
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender

class AtmTransactionPainter constructor(
    private val getStringUtil: GetStringUtil,
    private val baseDetailPainter: BaseDetailPainter,
    private val createAtmReceiptUseCase: CreateAtmReceiptUseCase,
    private val bannerAtmInsurance: BannerAtmInsurance,
    private val sender: CrossSellingSender
) {
    fun createDetailModel(
            model: TransactionDetailModel,
            singleTransaction: AtmSingleTransaction,
        hasPurchasedInsurance: Boolean
    ): TransactionDetailModel {
        val commands = arrayListOf<TransactionCommandModel>()

        // A missing insuranceDetails gives an empty status description and a null certificate id,
        // and the banner command is still built.
        val command = bannerAtmInsurance.createTransactionCommand(
            TransactionDetailType.INSURANCES_ATM_ATM,
            singleTransaction.insuranceDetails?.insuranceStatusDescription ?: "",
            singleTransaction.insuranceDetails?.certificateId,
            hasPurchasedInsurance = hasPurchasedInsurance
        )

        // The event is sent on every call of this method, so repeated detail builds send repeated
        // events.
        sender.sendEvent(
            CrossSellingEvent.TrackDisplayedBanner(
                TransactionDetailType.INSURANCES_ATM_ATM,
                BannerLocation.TRANSACTION_DETAIL
            )
        )

        commands.add(command)

        // Each intent is a lambda run later with a Context. This one opens PagoFacil with
        // startMapList = false, while the cardless notification passes true.
        commands.add(
            TransactionCommandModel(
                icon = IconModel(drawable = com.zalrilio.android.core.R.drawable.N),
                title = TextModel(text = getStringUtil.getStringWithOptionalParam(R.string.G1)),
                action = TransactionCommandActionModel(
                    intent = { context ->
                        DepositWithdrawActivity.createPagoFacilIntent(context, startMapList = false)
                    }
                )
            )
        )
        // Receipt items are built only when this lambda runs, from the model and transaction it
        // captures.
        commands.add(
            TransactionCommandModel(
                icon = IconModel(drawable = com.zalrilio.android.transactions.R.drawable.l0),
                title = TextModel(text = getStringUtil.getStringWithOptionalParam(com.zalrilio.android.transactions.R.string.U0)),
                action = TransactionCommandActionModel(
                    intent = {
                        ReceiptActivity.createIntent(
                            it,
                            createAtmReceiptUseCase.buildReceiptItems(model, singleTransaction)
                        )
                    }
                )
            )
        )

        // copy swaps in these three commands, replacing any already on the incoming model, which
        // itself stays unchanged.
        val baseModel = model.copy(commands = commands)

        // Decoration runs last, on the model that already carries the commands.
        return baseDetailPainter.decorate(baseModel, singleTransaction)
    }
}

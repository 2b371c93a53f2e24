/*
 * Builds the detail screen model for a single incoming transfer. It takes a base
 * TransactionDetailModel and adds the sender image, message, GIF URL, reaction state and an
 * ordered list of commands. createDetailModel is the only public entry point. It reads the
 * sender's CUIT/CUIL and CBU or alias, asks several use cases whether to add cross-selling banners
 * and a search command, and attaches lazy actions for transfer, search and receipt. The enriched
 * copy then goes through BaseDetailPainter.decorate, and that result is what callers get.
 */
package com.zalrilio.android.transfers.transactions.incoming.detail

import com.zalrilio.android.core.aliasandcbu.GetUserCuitCuilUseCase
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.core.util.extensions.addIfThenNotify
import com.zalrilio.android.transactions.domain.banner.BannerBringYourSalary
import com.zalrilio.android.transactions.domain.banner.BannerInvestments
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailReactionModel
import com.zalrilio.android.transactions.provider.SearchDetailIntentProvider
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.api.domain.IsBrokerCuitUseCase
import com.zalrilio.android.transfers.confirm.domain.usecase.FetchContactTransactionActionUseCase

/**
 * Every dependency is passed in through the constructor. The banner providers and
 * CrossSellingSender serve only the two banner commands, and the receipt use cases run only inside
 * the receipt intent lambda.
 */
class IncomingTransferTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val searchDetailIntentProvider: SearchDetailIntentProvider,
    private val createIncomingReceiptDetailsUseCase: CreateIncomingReceiptDetailsUseCase,
    private val createIncomingReceiptHeaderUseCase: CreateIncomingReceiptHeaderUseCase,
    private val fetchContactTransactionActionUseCase: FetchContactTransactionActionUseCase,
    private val shouldShowReactionsUseCase: ShouldShowReactionsUseCase,
    private val baseDetailPainter: BaseDetailPainter,
    private val userCuitCuil: GetUserCuitCuilUseCase,
    private val isBrokerCuitUseCase: IsBrokerCuitUseCase,
    private val bannerBringYourSalary: BannerBringYourSalary,
    private val bannerInvestments: BannerInvestments,
    private val sender: CrossSellingSender,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase
) {

    // Prefers the bank image when flagged, otherwise falls back to the first contact's avatar.
    private fun buildImageModel(
        transaction: IncomingTransferSingleTransaction
    ): TransactionImageModel? {
        val persons = transaction.incomingTransfer.fromTransfer?.persons
        // The bank image counts only for transfers to the user's own account. For any other
        // transfer, or when that image is null, the first person's avatar is used instead.
        val bankImage = (if (transaction.incomingTransfer.toOwnAccount) {
            transaction.incomingTransfer.fromTransfer?.bankImage
        } else {
            null
        }) ?: persons?.firstOrNull()?.avatar
        // Returns null when neither source has an image, so createDetailModel keeps the image
        // already on the incoming model.
        if (bankImage != null) return TransactionImageModel(bankImage)
        return null
    }

    suspend fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: IncomingTransferSingleTransaction
    ): TransactionDetailModel {
        // Missing sender data falls back to empty strings, so the banner checks, the transfer
        // action and the search intent always get a non-null value.
        val cuitCuil = singleTransaction.incomingTransfer
            .fromTransfer?.persons?.firstOrNull()?.cuitCuil ?: ""
        val cbuOrAlias = singleTransaction.incomingTransfer.fromTransfer
            ?.cbuOrAlias ?: ""

        val imageModel = buildImageModel(singleTransaction) ?: model.imageModel

        val message = singleTransaction.incomingTransfer.message

        val attachment = singleTransaction.incomingTransfer.gif
        val giffUrl = attachment?.url

        // The emoji comes from the transfer's reaction, while ShouldShowReactionsUseCase decides
        // separately whether the reaction component is visible.
        val reaction = TransactionDetailReactionModel(
            emoji = singleTransaction.incomingTransfer.reaction?.string,
            shouldShowReactionComponent = shouldShowReactionsUseCase.shouldShow(singleTransaction)
        )

        // Commands keep insertion order: optional salary banner, optional investments banner,
        // transfer, optional search, then receipt.
        val commands: MutableList<TransactionCommandModel> = mutableListOf()
        // Both arguments are evaluated before the call, so the banner command is created even when
        // the sender's CUIT/CUIL differs from the user's. The tracking event is passed as the
        // onAdded callback rather than sent here.
        commands.addIfThenNotify(
            condition = cuitCuil == userCuitCuil.getUserCuitCuil(),
            item = bannerBringYourSalary.createTransactionCommand(
                TransactionDetailType.BRING_YOUR_SALARY_INCOMING_TRANSFER
            ),
            onAdded = {
                sender.sendEvent(
                    CrossSellingEvent.TrackDisplayedBanner(
                        TransactionDetailType.BRING_YOUR_SALARY_INCOMING_TRANSFER,
                        BannerLocation.TRANSACTION_DETAIL
                    )
                )
            }
        )
        // Follows the same pattern as the salary banner, but the condition is whether the sender's
        // CUIT/CUIL belongs to a broker.
        commands.addIfThenNotify(
            condition = isBrokerCuitUseCase.isBrokerCuit(cuitCuil),
            item = bannerInvestments.createTransactionCommand(
                TransactionDetailType.INVESTMENTS_INCOMING_TRANSFER
            ),
            onAdded = {
                sender.sendEvent(
                    CrossSellingEvent.TrackDisplayedBanner(
                        TransactionDetailType.INVESTMENTS_INCOMING_TRANSFER,
                        BannerLocation.TRANSACTION_DETAIL
                    )
                )
            }
        )
        // The lambda captures the sender identifiers and currency, so the contact lookup runs only
        // when the command is triggered, not while the model is built.
        val action: TransactionCommandActionModel = TransactionCommandActionModel(
            suspendAction = {
                fetchContactTransactionActionUseCase.fetchTransactionAction(
                    cuitCuil,
                    cbuOrAlias,
                    singleTransaction.currency
                )
            }
        )
        commands.add(
            TransactionCommandModel(
                icon = IconModel(R.drawable.ic_transfer),
                title = TextModel(
                    getStringUtil
                        .getFormattedString(com.zalrilio.android.core.R.string.transaction_detail_transfer)
                ),
                action = action
            )
        )

        // Search is offered only when the sender has a CBU or alias, the detail was not opened
        // from the search-contact feature, and the session is not a company login. For example, a
        // featureType of SEARCH_CONTACT drops the command even when the alias is valid.
        val isEmpty = cbuOrAlias.isEmpty()
        val isBrancheActive = model.featureType != TransactionFeatureType.SEARCH_CONTACT
        commands.addIfNotNull(
            condition = isBrancheActive && isEmpty.not() && !isLoginCompanyUseCase(),
            item = TransactionCommandModel(
                icon = IconModel(com.zalrilio.android.core.R.drawable.ic_search),
                title = TextModel(
                    getStringUtil.getFormattedString(
                        com.zalrilio.android.core.R.string.transaction_detail_search
                    )
                ),
                action = TransactionCommandActionModel(
                    intent = {
                        searchDetailIntentProvider.buildIntent(
                            context = it,
                            cuitCuil = cuitCuil,
                            currency = singleTransaction.currency.code
                        )
                    }
                )
            )
        )

        // Receipt details and header are built inside the intent lambda, so that work happens only
        // when the receipt is opened, using the context supplied at that moment.
        commands.add(
            TransactionCommandModel(
                icon = IconModel(com.zalrilio.android.transactions.R.drawable.ic_receipt),
                title = TextModel(
                    getStringUtil.getFormattedString(com.zalrilio.android.core.R.string.transaction_detail_receipt)
                ),
                action = TransactionCommandActionModel(
                    intent = {
                        ReceiptActivity.createIntent(
                            context = it,
                            receiptDetails = createIncomingReceiptDetailsUseCase
                                .buildReceiptDetails(singleTransaction),
                            receiptHeader = createIncomingReceiptHeaderUseCase.buildReceiptHeader(
                                singleTransaction
                            )
                        )
                    }

                )
            )
        )

        // copy keeps every other field of the base model and replaces only these five.
        val detail = model.copy(
            message = message,
            commands = commands,
            imageModel = imageModel,
            giff = giffUrl,
            reaction = reaction
        )
        // The decorated result is returned rather than detail itself, so whatever decorate changes
        // reaches the caller.
        return baseDetailPainter.decorate(detail, singleTransaction)
    }
}

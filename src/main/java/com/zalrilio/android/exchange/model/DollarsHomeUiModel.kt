/*
 * Holds the dollars home screen state as one immutable value. Every field defaults to null, so a
 * copy sets only what changed, and null means no value has been given yet. Boolean flags drive
 * loading, content visibility and the MEP banner. Plain fields carry exchange home data, account
 * statuses and the bottom sheet. Fields wrapped in Event carry navigation and dialog requests
 * together with their extras.
 */
package com.zalrilio.android.exchange.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.provider.mep.AccountStatusModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.simulation.buy.model.MepExtras
import com.zalrilio.android.dollar_mep.status.domain.model.BottomSheetContentStatus
import com.zalrilio.android.dollar_mep.status.domain.model.FtuExtras
import com.zalrilio.android.dollar_mep.status.domain.model.InformationModel

/**
 * Equality, hashing and copy come from the data class and cover all eighteen fields.
 */
data class DollarsHomeUiModel(
    val isLoading: Boolean? = null,
    val isContentVisible: Boolean? = null,
    val errorsEvent: Event<List<ServerError>?>? = null,
    val exchangeHome: ExchangeHomeModel? = null,
    val usdAccountStatus: UsdAccountStatusModel? = null,
    val openExchangeEvent: Event<DollarExchangeParams>? = null,
    val errorDialogEvent: Event<NullModel?>? = null,
    val transferEvent: Event<NullModel?>? = null,
    val mepSignUpEvent: Event<MepExtras?>? = null,
    val mepAmountEvent: Event<MepExtras?>? = null,
    val ftuEvent: Event<Pair<FtuExtras, MepExtras>?>? = null,
    val investorTestEvent: Event<NullModel?>? = null,
    val informationEvent: Event<InformationModel?>? = null,
    val showMepBanner: Boolean? = null,
    val accountStatus: AccountStatusModel? = null,
    val sellDollarMepParam: String? = null,
    val showTransactions: NullModel? = null,
    val bottomSheetStatus: BottomSheetContentStatus? = null,
)

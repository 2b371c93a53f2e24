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
 * Every field is nullable and defaults to null, so an instance can be built with only the fields
 * it sets. Navigation and alert actions are wrapped in Event. Loading, skeleton, home data,
 * blocked account, banner, status and bottom-sheet fields are plain values.
 */
data class DollarsHomeUiModel(
    val showLoading: Boolean? = null,
    val showSkeleton: Boolean? = null,
    val showErrors: Event<List<ServerError>?>? = null,
    val showHomeModel: ExchangeHomeModel? = null,
    val showBlockedAccount: UsdAccountStatusModel? = null,
    val goToDollarExchangeScreen: Event<DollarExchangeParams>? = null,
    val showUnavailableCurrencyExchange: Event<NullModel?>? = null,
    val showTransferScreen: Event<NullModel?>? = null,
    val showUserRegisterScreen: Event<MepExtras?>? = null,
    val showBuyDollarMepScreen: Event<MepExtras?>? = null,
    val showFtuScreen: Event<Pair<FtuExtras, MepExtras?>?>? = null,
    val showProfileTestScreen: Event<NullModel?>? = null,
    val showWorkingAlert: Event<InformationModel?>? = null,
    val showMepBanner: Boolean? = null,
    val showAccountStatusScreen: AccountStatusModel? = null,
    val showMepOperationBottomSheet: String? = null,
    val showHistoricScreen: NullModel? = null,
    val showFeatureNotEnabled: BottomSheetContentStatus? = null,
)

/*
 * Holds one status snapshot of the dollar MEP feature. It carries flags that gate access, buy and
 * sell exchange rates, parking minutes and payout hours for each direction, and the account,
 * disabled-feature and user status models.
 */
package com.zalrilio.android.dollar_mep.status.domain.model

import com.zalrilio.android.core.provider.mep.AccountStatusModel

/**
 * Only accountStatusModel, featureDisabledModel, mepUserStatus and the two hoursToReceiveMoney
 * fields have no default, so every caller must supply them. Both exchange rates default to 0L.
 */
data class StatusModel(
    val featureEnabled: Boolean = false,
    val workingHours: InformationModel? = null,
    val needsProfileTest: Boolean = false,
    val alreadyUsed: Boolean = false,
    val needsToAcceptTermsAndConditions: Boolean = false,
    val exchangeRate: Long = 0L,
    val buyParkingInMinutes: Int = 0,
    val sellParkingInMinutes: Int = 0,
    val needsUserRegistration: Boolean = false,
    val bond: String = "",
    val accountStatusModel: AccountStatusModel,
    val featureDisabledModel: FeatureDisabledModel,
    val pendingOrdersModel: PendingOrdersModel? = null,
    val sellExchangeRate: Long = 0L,
    val mepUserStatus: MepUserStatus,
    val hoursToReceiveMoneyAfterPurchasing: Int,
    val hoursToReceiveMoneyAfterSelling: Int,
)

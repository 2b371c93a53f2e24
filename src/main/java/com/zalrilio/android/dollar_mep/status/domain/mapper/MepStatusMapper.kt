/*
 * Converts the StatusDto from the status query into the StatusModel used by the domain layer. Most
 * fields are copied as they are. Derived parts come from helpers: localized working-hours text, a
 * pending-orders banner built with plural resources, and a single MepUserStatus chosen from the
 * flags.
 */
package com.zalrilio.android.dollar_mep.status.domain.mapper

import com.zalrilio.android.core.provider.mep.AccountStatusModel
import com.zalrilio.android.core.provider.mep.AccountStatusResult
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.status.data.dto.StatusDto
import com.zalrilio.android.dollar_mep.status.domain.model.FeatureDisabledModel
import com.zalrilio.android.dollar_mep.status.domain.model.InformationModel
import com.zalrilio.android.dollar_mep.status.domain.model.MepUserStatus
import com.zalrilio.android.dollar_mep.status.domain.model.PendingOrdersModel
import com.zalrilio.android.dollar_mep.status.domain.model.StatusModel

class MepStatusMapper(
    private val getStringUtil: GetStringUtil,
    private val getPluralUtil: GetPluralUtil
) {

    /**
     * Account and disabled-feature fields are grouped into their own small models.
     */
    fun toStatusModel(statusDto: StatusDto): StatusModel = StatusModel(
        featureEnabled = statusDto.featureEnabled,
        workingHours = getInformationModel(statusDto),
        needsProfileTest = statusDto.needsProfileTest,
        alreadyUsed = statusDto.alreadyUsed,
        needsUserRegistration = statusDto.needsUserRegistration,
        exchangeRate = statusDto.exchangeRate,
        sellExchangeRate = statusDto.sellExchangeRate,
        buyParkingInMinutes = statusDto.buyParkingInMinutes,
        sellParkingInMinutes = statusDto.sellParkingInMinutes,
        needsToAcceptTermsAndConditions = statusDto.needsToAcceptTermsAndConditions,
        bond = statusDto.bond,
        accountStatusModel = AccountStatusModel(
            accountStatusResult = statusDto.accountStatus,
            accountStatusDescription = statusDto.accountStatusDescription
        ),
        featureDisabledModel = FeatureDisabledModel(
            featureDisabledReason = statusDto.featureDisabledReason,
            featureDisabledDescription = statusDto.featureDisabledDescription
        ),
        pendingOrdersModel = getPendingOrders(statusDto),
        mepUserStatus = getUserStatus(statusDto),
        hoursToReceiveMoneyAfterPurchasing = statusDto.hoursToReceiveMoneyAfterPurchasing,
        hoursToReceiveMoneyAfterSelling = statusDto.hoursToReceiveMoneyAfterSelling
    )

    /**
     * Builds the pending-orders banner; the plural text is produced even when the banner stays
     * hidden.
     */
    private fun getPendingOrders(statusDto: StatusDto): PendingOrdersModel {
        return PendingOrdersModel(
            isVisible = statusDto.featureEnabled && statusDto.alreadyUsed && statusDto.pendingOrdersCount != 0,
            pendingOrdersText = getPluralUtil.getPluralString(
                R.plurals.mep_pending_orders,
                statusDto.pendingOrdersCount,
                statusDto.pendingOrdersCount.toString()
            )
        )

    }

    /**
     * The checks run in priority order and the first match wins, so reordering changes which
     * status a user sees. For example: enabled, null account status, already used, no profile
     * test, no registration needed and offline gives MEP_OFF_LINE.
     */
    private fun getUserStatus(statusDto: StatusDto): MepUserStatus {
        return when {
            !statusDto.featureEnabled -> MepUserStatus.FEATURE_NOT_ENABLED
            // A null account status is not treated as unapproved; evaluation continues to the
            // usage checks.
            statusDto.accountStatus != AccountStatusResult.APPROVED && statusDto.accountStatus != null -> MepUserStatus.ACCOUNT_NOT_APPROVED
            !statusDto.alreadyUsed -> MepUserStatus.FIRST_TIME_USE
            statusDto.needsProfileTest -> MepUserStatus.NEEDS_PROFILE_TEST
            statusDto.needsUserRegistration -> MepUserStatus.NEEDS_USER_REGISTRATION
            // Working hours are checked last, so every onboarding problem is reported before an
            // offline market.
            !statusDto.workingHours.isOnline -> MepUserStatus.MEP_OFF_LINE
            else -> MepUserStatus.CAN_BUY_DOLLAR
        }
    }

    /**
     * The description places workingHours.from and workingHours.to into the working-hours string
     * resource in that order.
     */
    private fun getInformationModel(statusDto: StatusDto): InformationModel {
        return InformationModel(
            icon = R.drawable.ic_mep_information,
            title = getStringUtil.getStringWithOptionalParam(R.string.mep_status_information_title),
            description = getStringUtil.getStringWithTwoParams(
                R.string.mep_status_working_hours,
                statusDto.workingHours.from,
                statusDto.workingHours.to
            )
        )
    }

}

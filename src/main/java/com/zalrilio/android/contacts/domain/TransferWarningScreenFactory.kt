/*
 * Chooses which warning screen, if any, a transfer to a contact account shows. It decides from the
 * account's effective CBU and whether CBU and CVU transfers are currently enabled. No warning is
 * produced when the account is null or both kinds are enabled. Otherwise prefixes of the id, a
 * fixed five-digit partner prefix or a leading "000", combine with the two flags to pick the limit
 * model, the general warning model, or nothing.
 */
package com.zalrilio.android.contacts.domain

import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.models.ContactAccount
import com.zalrilio.android.core.provider.transfer.TransferStatusProvider
import com.zalrilio.android.core.provider.transfer.TransfersStatus
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.disable.domain.DisableModel

class TransferWarningScreenFactory internal constructor(
    private val transferStatusProvider: TransferStatusProvider,
    private val getStringUtil: GetStringUtil
) {
    companion object

    private fun isDefaultWarning(transferId: String, transferStatus: TransfersStatus): Boolean {
        return !isPartnerTransfer(transferId) && !transferStatus.isCvuEnabled && !transferStatus.isCbuEnabled
    }

    private fun createDefaultDisableModel(): DisableModel {
        return DisableModel(
            getStringUtil.getFormattedString(R.string.transfer_warning_title),
            getStringUtil.getFormattedString(R.string.transfer_warning_description),
            getStringUtil.getFormattedString(R.string.transfer_warning_action)
        )
    }

    private fun createFallbackDisableModel(): DisableModel {
        return DisableModel(
            getStringUtil.getFormattedString(R.string.transfer_warning_title),
            getStringUtil.getFormattedString(R.string.transfer_warning_description),
            getStringUtil.getFormattedString(R.string.transfer_warning_action)
        )
    }

    private fun createLimitDisableModel(): DisableModel {
        return DisableModel(
            getStringUtil.getFormattedString(R.string.transfer_limit_warning_title),
            getStringUtil.getFormattedString(R.string.transfer_limit_warning_description),
            getStringUtil.getFormattedString(R.string.transfer_limit_warning_action)
        )
    }

    /**
     * Needs more than five characters, so an id that is only the prefix does not count as a
     * partner transfer.
     */
    private fun isPartnerTransfer(transferId: String): Boolean =
        transferId.length > 5 && transferId.take(5) == "14300"

    /**
     * An id of exactly "000" is not treated as a zero branch, because the length must exceed
     * three.
     */
    private fun hasZeroBranch(transferId: String): Boolean =
        transferId.length > 3 && transferId.take(3) == "000"

    /**
     * Matches only when CVU is on and CBU is off, for ids that are neither zero-branch nor
     * partner.
     */
    private fun isPendingStatus(transferId: String, transferStatus: TransfersStatus): Boolean {
        return !hasZeroBranch(transferId) && !isPartnerTransfer(transferId)
            && !transferStatus.isCbuEnabled && transferStatus.isCvuEnabled
    }

    /**
     * Matches only when CBU is on and CVU is off, with a zero-branch id. A "000" id can never also
     * carry the partner prefix.
     */
    private fun isBranchPendingStatus(transferId: String, transferStatus: TransfersStatus): Boolean {
        return hasZeroBranch(transferId) && !transferStatus.isCvuEnabled && transferStatus.isCbuEnabled
    }

    suspend fun getTransferWarning(account: ContactAccount?): DisableModel? {
        val transferStatus = transferStatusProvider()
        // The status is fetched before this null check, so the provider is called even for a null
        // account.
        val transferId = account?.getEffectiveCbu() ?: return null
        return when {
            // With CBU on, CVU off and id "000123", the limit model is returned. With id "123456"
            // no case matches and the result is null. A partner id with both kinds off also yields
            // null.
            !transferStatus.isCbuEnabled || !transferStatus.isCvuEnabled ->
                when {
                    isDefaultWarning(transferId, transferStatus) -> createFallbackDisableModel()
                    isBranchPendingStatus(transferId, transferStatus) -> createLimitDisableModel()
                    isPendingStatus(transferId, transferStatus) -> createDefaultDisableModel()
                    else -> null
                }
            else -> null
        }
    }
}

/*
 * Builds the list of security settings rows, choosing which ones to include from feature and
 * device checks. provide() asks about biometric support, pull transfer and keep session in turn.
 * It builds each enabled row through its private builder and hands every result, null for disabled
 * ones, to insertOrAdd. Rows with widgets capture their state when they are built and create their
 * views later through a viewProvider lambda.
 */
package com.zalrilio.android.security.setting.domain

import com.zalrilio.android.core.util.extensions.insertOrAdd
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.security.R
import com.zalrilio.android.security.biometric.usecase.HasBiometricSupportUseCase
import com.zalrilio.android.security.linkaccounts.usecase.IsPullTransferEnabledUseCase
import com.zalrilio.android.security.pin.usecase.HasPinStoredUseCase
import com.zalrilio.android.security.session.keep.domain.IsKeepSessionFeatureTurnOn
import com.zalrilio.android.security.session.keep.domain.KeepSessionOptionProvider
import com.zalrilio.android.security.setting.model.SecurityRowModel
import com.zalrilio.android.security.setting.model.SecurityRowType
import com.zalrilio.android.security.setting.ui.widget.KeepSessionWidgetView
import com.zalrilio.android.security.setting.ui.widget.SwitchWidgetView

class SecuritySettingsRowsProvider(
    private val hasPinStoredUseCase: HasPinStoredUseCase,
    private val hasBiometricSupportUseCase: HasBiometricSupportUseCase,
    private val isKeepSessionFeatureTurnOn: IsKeepSessionFeatureTurnOn,
    private val keepSessionOptionProvider: KeepSessionOptionProvider,
    private val isPullTransferEnabledUseCase: IsPullTransferEnabledUseCase
) {

    /**
     * Plain row with no widget; Nothing is given explicitly because no viewProvider fixes the type
     * argument.
     */
    private fun buildChangePinRow(): SecurityRowModel<*> {
        return SecurityRowModel<Nothing>(
            type = SecurityRowType.CHANGE_PIN,
            title = R.string.security_settings_change_pin_title,
            description = R.string.security_settings_change_pin_subtitle,
            icon = R.drawable.ic_security_change_pin
        )
    }

    private suspend fun createFingerPrintRowRow(): SecurityRowModel<*> {
        // Read once here, so the switch shows the value from when provide() ran, not from when the
        // view is created.
        val isChecked = hasPinStoredUseCase.hasPinStored()
        return SecurityRowModel(
            type = SecurityRowType.FINGERPRINT,
            title = R.string.security_settings_fingerprint_title,
            description = R.string.security_settings_fingerprint_subtitle,
            icon = CoreUiR.drawable.ic_fingerprint,
            viewProvider = {
                SwitchWidgetView(it).apply {
                    setChecked(isChecked)
                }
            }
        )
    }

    private suspend fun createKeepSessionRow(): SecurityRowModel<*> {
        // The first option marked selected, or null when none is.
        val selectedOption =
            keepSessionOptionProvider.provide().find { it.isSelected }
        return SecurityRowModel(
            type = SecurityRowType.LOCK_SESSION,
            title = R.string.security_settings_keep_session_title,
            description = R.string.security_settings_keep_session_subtitle,
            icon = R.drawable.ic_security_keep_session,
            viewProvider = {
                KeepSessionWidgetView(it).apply {
                    // With no selected option, the widget gets an empty short time.
                    showShortTime(selectedOption?.shortTime.orEmpty())
                }
            }
        )
    }

    /**
     * Same widgetless shape as the change PIN row.
     */
    private fun buildLinkedAccountsRow(): SecurityRowModel<*> {
        return SecurityRowModel<Nothing>(
            type = SecurityRowType.LINKED_ACCOUNTS,
            title = R.string.security_settings_linked_accounts_title,
            description = R.string.security_settings_linked_accounts_subtitle,
            icon = R.drawable.ic_security_linked_accounts
        )
    }

    /**
     * Each check is a suspend call made one after another; for example, with biometrics
     * unsupported, pull transfer on and keep session off, only the change PIN and linked accounts
     * rows are passed as non-null.
     */
    suspend fun provide(): List<SecurityRowModel<*>> {
        val rows = mutableListOf<SecurityRowModel<*>>()
        val buildFingerPrintRow = if (hasBiometricSupportUseCase.isBiometricSupported()) {
            createFingerPrintRowRow()
        } else {
            null
        }
        // Null results are still passed to insertOrAdd, which skips them.
        rows.insertOrAdd(buildFingerPrintRow)
        // Change PIN is the only row built without a check.
        val buildChangePinRow = buildChangePinRow()
        rows.insertOrAdd(buildChangePinRow)
        val buildLinkedAccountsRow = if (isPullTransferEnabledUseCase.isEnabled()) {
            buildLinkedAccountsRow()
        } else {
            null
        }
        rows.insertOrAdd(buildLinkedAccountsRow)
        val buildKeepSessionRow = if (isKeepSessionFeatureTurnOn.isFeatureEnabled()) {
            createKeepSessionRow()
        } else {
            null
        }
        rows.insertOrAdd(buildKeepSessionRow)
        // Returned through the read-only List type, but callers get this same mutable instance.
        return rows
    }
}

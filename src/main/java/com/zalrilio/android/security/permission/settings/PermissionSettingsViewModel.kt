/*
 * Builds the screen state for one denied permission from a request stored earlier, resolving
 * strings through GetStringUtil. setRequest must run first, since reading the lateinit request
 * before that throws.
 */
package com.zalrilio.android.security.permission.settings

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addTrailingPeriod
import com.zalrilio.android.security.R
import com.zalrilio.android.security.permission.model.PermissionRequestModel

import java.util.Locale
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PermissionSettingsViewModel @Inject constructor(
    private val getString: GetStringUtil
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(PermissionSettingsState.empty())
    val uiState: StateFlow<PermissionSettingsState> = mutableUiState
    private lateinit var request: PermissionRequestModel

    fun setRequest(request: PermissionRequestModel) {
        this.request = request
    }

    fun updateDeniedPermission(deniedPermission: String) {
        // Takes the first permission whose value matches. If none matches, or the request has no
        // settings, the state is left unchanged, possibly still empty.
        val permission = request.permissions.find { it.value == deniedPermission } ?: return
        val settings = request.settings ?: return
        val forAllFeatures = getString.getStringWithOptionalParam(R.string.permission_settings_description_suffix)
        mutableUiState.update {
            PermissionSettingsState(
                icon = permission.icon,
                title = getString.getStringWithOptionalParam(settings.title),
                description = permission.reason?.let {
                    // With a reason, the text is the resolved reason run through
                    // addTrailingPeriod, then a space and the shared suffix. Without a reason, it
                    // is only the suffix.
                    getString.getStringWithOptionalParam(it).addTrailingPeriod() + " " + forAllFeatures
                } ?: forAllFeatures,
                toAccessPermission = getString.getStringWithTwoParams(
                    R.string.permission_settings_access_format,
                    getString.getStringWithOptionalParam(R.string.permission_settings_access_target),
                    getString.getStringWithOptionalParam(permission.settingsLabel)
                        .lowercase(Locale.ROOT)
                )
            )
        }
    }
}

/*
 * Holds the editing state for one config entry; value and remoteLabel are Compose state, so the
 * with-methods change them in place.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.edit.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.zalrilio.android.runtime_config.domain.model.RemoteLabelModel

data class EditRemoteConfigUiModel(val label: String = "") {

    var remoteLabel: RemoteLabelModel? by mutableStateOf(null)

    var value: String by mutableStateOf("")

    /**
     * Returns a new instance, so value and remoteLabel go back to their defaults.
     */
    fun withLabel(label: String) = EditRemoteConfigUiModel(label = label)

    fun withValue(value: String) = apply { this.value = value }

    fun withRemoteLabel(info: RemoteLabelModel) = apply { remoteLabel = info }

}

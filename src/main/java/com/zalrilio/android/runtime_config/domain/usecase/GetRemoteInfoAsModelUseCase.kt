/*
 * Turns a remote config key into a RemoteModel that pairs the stored value with a display label.
 * invoke reads the entry through the optional debug repository and maps its numeric source field
 * to one of four label resource sets. It then copies the value across unchanged. The label
 * builders hold no state and create a new model on each call.
 */
package com.zalrilio.android.runtime_config.domain.usecase

import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.runtime_config.R
import com.zalrilio.android.runtime_config.data.remote.DebugRemoteConfigRepository
import com.zalrilio.android.runtime_config.domain.model.RemoteLabelModel
import com.zalrilio.android.runtime_config.domain.model.RemoteModel
import com.zalrilio.android.runtime_config.util.getRemote
import com.google.common.base.Optional

/**
 * The repository is wrapped in Optional, and reads go through the getRemote extension rather than
 * the repository directly.
 */
class GetRemoteInfoAsModelUseCase(
    private val remoteRepo: Optional<DebugRemoteConfigRepository>
) {
    private fun defaultLabel(): RemoteLabelModel = RemoteLabelModel(
        text = R.string.remote_label_default,
        textColor = color.remote_label_default_text,
        backgroundColor = color.remote_label_default_background
    )

    private fun warningLabel(): RemoteLabelModel = RemoteLabelModel(
        text = R.string.remote_label_warning,
        textColor = color.remote_label_warning_text,
        backgroundColor = color.remote_label_warning_background
    )

    private fun errorLabel(): RemoteLabelModel = RemoteLabelModel(
        text = R.string.remote_label_error,
        textColor = color.remote_label_error_text,
        backgroundColor = color.remote_label_error_background
    )

    private fun infoLabel(): RemoteLabelModel = RemoteLabelModel(
        text = R.string.remote_label_info,
        textColor = color.remote_label_info_text,
        backgroundColor = color.remote_label_info_background
    )

    /**
     * Suspends while the entry is read. For example, an entry whose from is 2 yields the error
     * label, with its value passed through untouched.
     */
    suspend operator fun invoke(key: String): RemoteModel {
        val remoteValue = remoteRepo.getRemote(key)
        // The item's source picks the label; unknown sources get the default one.
        val strategy = when (remoteValue.from) {
            0 -> infoLabel()
            1 -> warningLabel()
            2 -> errorLabel()
            else -> defaultLabel()
        }

        return RemoteModel(
            info = strategy,
            value = remoteValue.value
        )
    }
}

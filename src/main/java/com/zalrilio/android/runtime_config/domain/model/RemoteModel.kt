package com.zalrilio.android.runtime_config.domain.model

/**
 * Pairs a remote config entry's label info with its current string value.
 */
data class RemoteModel(
    val info: RemoteLabelModel,
    val value: String
)

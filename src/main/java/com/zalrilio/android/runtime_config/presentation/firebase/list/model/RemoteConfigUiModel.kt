/*
 * Holds the remote config options as string pairs, empty by default.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.list.model

data class RemoteConfigUiModel(
    val remoteConfigOptions: List<Pair<String, String>> = emptyList(),
)

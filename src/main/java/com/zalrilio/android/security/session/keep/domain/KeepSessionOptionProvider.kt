/*
 * Builds the keep-session options by decoding a JSON list from remote config. It then flags the
 * option whose time matches the locally stored time. The provide method fetches the options first
 * and then reads the current value through GetKeepSessionCurrentOptionUseCase.
 */
package com.zalrilio.android.security.session.keep.domain

import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.security.session.keep.ui.model.KeepSessionOptionModel
import com.google.gson.reflect.TypeToken

class KeepSessionOptionProvider(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val getKeepSessionCurrentOption: GetKeepSessionCurrentOptionUseCase
) {

    // Marks the option matching the currently stored time as selected.
    suspend fun provide(): List<KeepSessionOptionModel> {
        val sessionOptions = fetchSessionOptions()
        val selectedTimeInSeconds = getKeepSessionCurrentOption.getCurrentOption()
        // If no option's time equals the stored value, none is selected. With the default 0
        // stored, only an option of 0 seconds would match. If several options share the value,
        // each one is selected.
        return sessionOptions.map {
            it.copy(
                isSelected = it.timeInSeconds == selectedTimeInSeconds
            )
        }
    }

    // The options come from remote config as a JSON list.
    private suspend fun fetchSessionOptions(): List<KeepSessionOptionModel> {
        val optionsJson = remoteConfigProvider.fetchString("KEEP_SESSION_OPTIONS")
        val type = object : TypeToken<List<KeepSessionOptionModel>>() {}.type
        return DecoderUtils.plainGson.fromJson(optionsJson, type)
    }

    companion object
}

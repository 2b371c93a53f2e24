/*
 * Reports whether the place picker should be used by reading the "PLACE_PICKER" boolean from
 * remote config.
 */
package com.zalrilio.android.core.usecase

import com.zalrilio.android.core.domain.GetRemoteConfigBooleanUseCase

class ShouldUsePlacePickerUseCase(
    private val getRemoteConfigBooleanUseCase: GetRemoteConfigBooleanUseCase,
) {
    suspend fun shouldUsePlacePicker(): Boolean {
        return getRemoteConfigBooleanUseCase.getRemoteConfigBoolean("PLACE_PICKER")
    }
}

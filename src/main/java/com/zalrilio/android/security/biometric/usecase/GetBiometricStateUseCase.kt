/*
 * Decides the biometric state from device support, a stored PIN and a biometric change check. It
 * removes the PIN when support is missing or a change is found. The change check runs alongside
 * the PIN lookup inside a supervisor scope.
 */
package com.zalrilio.android.security.biometric.usecase

import com.zalrilio.android.security.biometric.state.BiometricState
import com.zalrilio.android.security.biometric.state.BiometricState.ENROLLED
import com.zalrilio.android.security.biometric.state.BiometricState.ENROLLED_WITH_CHANGES
import com.zalrilio.android.security.biometric.state.BiometricState.NO_ENROLLED
import com.zalrilio.android.security.biometric.state.BiometricState.UNSUPPORTED
import com.zalrilio.android.security.pin.usecase.HasPinStoredUseCase
import com.zalrilio.android.security.pin.usecase.RemovePinUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * Get Biometric State
 * It's used to get biometric state
 */
class GetBiometricStateUseCase(
    private val hasPinStoredUseCase: HasPinStoredUseCase,
    private val wasBiometricChangesUseCase: WasBiometricChangesUseCase,
    private val removePinUseCase: RemovePinUseCase,
    private val hasBiometricSupportUseCase: HasBiometricSupportUseCase
) {
    /**
     * @return BiometricState
     */
    suspend fun getBiometricState(): BiometricState = supervisorScope {
        // Without support, the PIN is dropped and the change check never starts.
        if (!hasBiometricSupportUseCase.isBiometricSupported()) {
            removePinUseCase.removePin()
            return@supervisorScope UNSUPPORTED
        }

        // The change check is started before the PIN lookup so that the two can overlap; a failure
        // here stays in the Deferred and does not cancel the scope.
        val wasBiometricChanges = async {
            wasBiometricChangesUseCase.wasBiometricChanges()
        }

        // Returning here still waits for the change check, because supervisorScope finishes only
        // after its children.
        if (!hasPinStoredUseCase.hasPinStored()) {
            return@supervisorScope NO_ENROLLED
        }

        // await rethrows any failure of the change check to the caller.
        if (wasBiometricChanges.await()) {
            givenChangeOnBiometrics()
        } else {
            ENROLLED
        }
    }

    /**
     * Changed biometrics invalidate the stored PIN, so it is removed before ENROLLED_WITH_CHANGES
     * is returned.
     */
    private suspend fun givenChangeOnBiometrics(): BiometricState {
        removePinUseCase.removePin()
        return ENROLLED_WITH_CHANGES
    }
}

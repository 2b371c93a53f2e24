/*
 * Applies user settings from a loosely typed map. Only the lockBackground entry is used, and it is
 * saved as a lock time.
 */
package com.zalrilio.android.core.domain.login

import com.zalrilio.android.core.session.SaveLockTimeUseCase
import kotlin.math.roundToInt

class SaveUserSettingUseCase(
    private val saveLockTimeUseCase: SaveLockTimeUseCase
) {

    suspend fun saveUserSetting(data: Map<String, Any?>) {
        if(data.containsKey("lockBackground")) {
            // The value is cast to Double and rounded to the nearest Int, so 2.5 is saved as 3.
            // Maps without the key change nothing.
            data["lockBackground"].let { lockTime ->
                saveLockTimeUseCase((lockTime as Double).roundToInt())
            }
        }
    }

    companion object
}

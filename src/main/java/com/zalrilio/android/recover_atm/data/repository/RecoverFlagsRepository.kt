/*
 * Keeps the recover flow's progress in SharedPreferences: a started flag, the current step stored
 * by its enum name, and upload and redeem flags. Each read and write switches to the IO
 * dispatcher. Each write uses commit, so it finishes before the suspend call returns.
 * clearRecoverData removes all four keys in one edit.
 */
package com.zalrilio.android.recover_atm.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.recover_atm.models.RecoverSteps
import kotlinx.coroutines.withContext

class RecoverFlagsRepository(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val sharedPreferences: SharedPreferences
) {

    suspend fun getRecoverStarted(): Boolean {
        return withContext(dispatcherProvider.io) {
            sharedPreferences.getBoolean("RecoverStarted", false)
        }
    }

    suspend fun setRecoverStarted(value: Boolean) {
        withContext(dispatcherProvider.io) {
           sharedPreferences.edit(commit = true) {
               putBoolean("RecoverStarted", value)
           }
        }
    }

    /**
     * The step is saved as its name string, so renaming an enum constant orphans saved values.
     */
    suspend fun setRecoverCurrentStep(step: RecoverSteps) {
        withContext(dispatcherProvider.io) {
            sharedPreferences.edit(commit = true) {
                putString("RecoverStep", step.name)
            }
        }
    }

    suspend fun getRecoverCurrentStep(): RecoverSteps? {
        return withContext(dispatcherProvider.io) {
            // When no step was saved, getString returns null and that null is handed to fromName.
            RecoverSteps.fromName(sharedPreferences.getString("RecoverStep", null))
        }
    }

    suspend fun setUploadFromRecover(value: Boolean) {
        withContext(dispatcherProvider.io) {
            sharedPreferences.edit(commit = true) {
                putBoolean("RecoverUpload", value)
            }
        }
    }

    suspend fun setRedeemFromRecover(value: Boolean) {
        withContext(dispatcherProvider.io) {
            sharedPreferences.edit(commit = true) {
                putBoolean("RecoverRedeem", value)
            }
        }
    }

    suspend fun getRedeemFromRecover(): Boolean {
        return withContext(dispatcherProvider.io) {
            sharedPreferences.getBoolean("RecoverRedeem", false)
        }
    }

    /**
     * The keys are removed in a single edit. Afterwards getRecoverStarted and getRedeemFromRecover
     * fall back to false.
     */
    suspend fun clearRecoverData() {
        withContext(dispatcherProvider.io) {
            sharedPreferences.edit(commit = true) {
                remove("RecoverUpload")
                remove("RecoverRedeem")
                remove("RecoverStep")
                remove("RecoverStarted")
            }
        }
    }

    companion object
}

/*
 * Persists whether the Cedears FTU should still be shown, as one boolean under a fixed key in
 * SimpleStorageRepository; hideFtu writes false and shouldShowFtu reads it back.
 */
package com.zalrilio.android.cedears.ftu.data.repository

import com.zalrilio.android.core.data.SimpleStorageRepository

class CedearsFtuRepository(private val simpleStorageRepository: SimpleStorageRepository) {

    companion object {
        /**
         * Both methods share this key, so renaming it would orphan stored values and show the FTU
         * again.
         */
        private const val SHOULD_SHOW_CEDEARS_FTU = "SHOULD_SHOW_CEDEARS_FTU"
    }

    suspend fun hideFtu() =
        simpleStorageRepository.putBoolean(SHOULD_SHOW_CEDEARS_FTU, false)

    // The FTU is shown until it has been explicitly hidden
    suspend fun shouldShowFtu(): Boolean =
        simpleStorageRepository.getBoolean(SHOULD_SHOW_CEDEARS_FTU, true)
    
}

/*
 * Persists one boolean flag under a fixed key in simple storage; reading passes false as the
 * default for when nothing was stored.
 */
package com.zalrilio.android.core.services.repositories

import com.zalrilio.android.core.data.SimpleStorageRepository

class NinjaModeRepository(private val repository: SimpleStorageRepository) {

	suspend fun getNinjaModeActive(): Boolean =
		repository.getBoolean(ninjaModeKey, false)

	suspend fun setNinjaModeActive(shouldActive: Boolean) {
		repository.putBoolean(ninjaModeKey, shouldActive)
	}

	companion object {
		private const val ninjaModeKey = "ninja_mode_key"
	}
}

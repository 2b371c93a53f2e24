/*
 * Reads a number from remote config under the CARD_LOCAL_ANNOUNCEMENT_CONFIG_V2 key and returns it
 * converted to Int.
 */
package com.zalrilio.announcements.domain.usecase

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class AmountOfLoginCardAnnouncementUseCase(
	private val provider: RemoteConfigProvider
) {

	companion object {
		private const val CARD_LOCAL_ANNOUNCEMENT_CONFIG = "CARD_LOCAL_ANNOUNCEMENT_CONFIG_V2"
	}

	suspend fun getCardAnnouncementConfig(): Int {
		return provider.fetchNumber(CARD_LOCAL_ANNOUNCEMENT_CONFIG).toInt()
	}
}

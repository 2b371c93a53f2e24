/*
 * Hands back the foreground notifications repository's observed stream unchanged, so callers
 * subscribe through this class.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.domain

import com.zalrilio.android.core.notifications.domain.ForegroundNotificationsRepository

class GetPaymentNotificationsStreamUseCase(
    private val foregroundNotificationsRepository: ForegroundNotificationsRepository
) {
    fun getNotificationsStream() = foregroundNotificationsRepository.observeNotifications()
}

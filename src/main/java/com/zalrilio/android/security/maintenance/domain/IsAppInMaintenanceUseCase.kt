/*
 * Fetches the notification and returns its data only when the message is non-empty; otherwise the
 * result is null.
 */
package com.zalrilio.android.security.maintenance.domain

import com.zalrilio.android.security.maintenance.data.repository.MaintenanceRepository

class IsAppInMaintenanceUseCase(
    private val repository: MaintenanceRepository
) {
    suspend operator fun invoke() =
        repository.fetchNotification().data?.takeIf {
            !it.message.isNullOrEmpty()
        }
}

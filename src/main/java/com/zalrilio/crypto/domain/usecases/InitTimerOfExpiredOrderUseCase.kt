package com.zalrilio.crypto.domain.usecases

import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InitTimerOfExpiredOrderUseCase(
    private val getDifferenceInSecondsWithCurrentTime: GetDifferenceInSecondsWithCurrentTime
) {
    // Emits the remaining seconds once per second down to 0, then null when the countdown ends
    suspend fun createCountdown(expiredDate: Date): Flow<Long?> = flow {
        var timeLeft = getDifferenceInSecondsWithCurrentTime.getDifferenceInSeconds(expiredDate)
        // An already-expired date emits nothing, not even the final null.
        if (timeLeft <= 0) return@flow
        // Counts down to 0 inclusive, so 3 seconds left emits 3, 2, 1, 0.
        while (timeLeft > -1) {
            delay(1000)
            emit(timeLeft)
            --timeLeft
        }
        emit(null)
    }

    companion object
}

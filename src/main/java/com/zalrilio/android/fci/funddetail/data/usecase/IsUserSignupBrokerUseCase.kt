package com.zalrilio.android.fci.funddetail.data.usecase

import com.zalrilio.android.fci.home.data.repository.FciHomeRepository

class IsUserSignupBrokerUseCase(private val fciHomeRepository: FciHomeRepository) {

    /**
     * Checks whether the current profile lists any brokers.
     * Returns a value immediately after reading the current profile value
     * */
    fun isUserSignedUpWithBroker(): Boolean {
        // A null profile counts as not signed up, the same as an empty broker list.
        return !fciHomeRepository.getProfile()?.brokers.isNullOrEmpty()
    }
}

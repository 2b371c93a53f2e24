package com.zalrilio.android.onboarding.di.provider

import com.zalrilio.android.onboarding.data.repository.OccupationRepository
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi

object OccupationRepositoryProvider {

    /**
     * One cache per process, held by this object and shared by every caller and module instance.
     */
    private var repository: OccupationRepository? = null

    // Keeps the first repository created and returns it on every later call
    @Synchronized
    fun get(service: OnBoardingApi): OccupationRepository {
        // A repository is built on every call, but after the first call it is dropped and its
        // service goes unused.
        val newInstance = OccupationRepository(service)

        if (repository == null) {
            repository = newInstance
        }

        return repository ?: newInstance
    }
}

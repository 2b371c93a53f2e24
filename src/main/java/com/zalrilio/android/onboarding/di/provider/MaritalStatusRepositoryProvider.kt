package com.zalrilio.android.onboarding.di.provider

import com.zalrilio.android.onboarding.data.repository.MaritalStatusRepository
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi

object MaritalStatusRepositoryProvider {

    /**
     * One cache per process, held by this object and shared by every caller and module instance.
     */
    private var repository: MaritalStatusRepository? = null

    // Keeps the first repository created and returns it on every later call
    @Synchronized
    fun get(service: OnBoardingApi): MaritalStatusRepository {
        // A repository is built on every call, but after the first call it is dropped and its
        // service goes unused.
        val newInstance = MaritalStatusRepository(service)

        if (repository == null) {
            repository = newInstance
        }

        return repository ?: newInstance
    }
}

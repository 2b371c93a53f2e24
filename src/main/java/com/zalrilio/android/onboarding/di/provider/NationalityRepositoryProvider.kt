package com.zalrilio.android.onboarding.di.provider

import com.zalrilio.android.onboarding.data.repository.NationalityRepository
import com.zalrilio.android.onboarding.data.service.api.OnBoardingApi

object NationalityRepositoryProvider {

    /**
     * One cache per process, held by this object and shared by every caller and module instance.
     */
    private var repository: NationalityRepository? = null

    // Keeps the first repository created and returns it on every later call
    @Synchronized
    fun get(service: OnBoardingApi): NationalityRepository {
        // A repository is built on every call, but after the first call it is dropped and its
        // service goes unused.
        val newInstance = NationalityRepository(service)

        if (repository == null) {
            repository = newInstance
        }

        return repository ?: newInstance
    }
}

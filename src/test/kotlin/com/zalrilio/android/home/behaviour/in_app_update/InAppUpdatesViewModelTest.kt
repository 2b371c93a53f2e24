/*
 * Counts how often the in-app update offer is posted over twenty logins and expects it on the
 * tenth and twentieth only.
 */
package com.zalrilio.android.home.behaviour.in_app_update

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.domain.UserLoginCountRepository
import com.zalrilio.android.home.finishOnMainLooper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppUpdatesViewModelTest {
    /**
     * The login count lives in the application's simple storage.
     */
    private val logins = UserLoginCountRepository(CoroutinesDispatcherProvider(), SimpleStorageRepository(ApplicationProvider.getApplicationContext()))
    private val viewModel = InAppUpdatesViewModel(logins, CoroutinesDispatcherProvider())

    @Test
    fun theUpdateIsOfferedOnEveryTenthLoginOnly() {
        var offers = 0
        // Counts every post, so any extra or repeated post shows up.
        viewModel.uiLiveData.observeForever { offers++ }
        // Keeps the login numbers after which the observer saw at least one new post.
        val offeredAt = (1..20).filter {
            // Each login counts once (InitialRequestUseCase), then the home checks for an update.
            runBlocking { logins.incrementLoginCount() }
            val before = offers
            viewModel.checkAndShowUpdates().finishOnMainLooper()
            // A login whose check posts nothing leaves the count unchanged, so filter drops it.
            offers > before
        }
        assertEquals(listOf(10, 20), offeredAt)
    }
}

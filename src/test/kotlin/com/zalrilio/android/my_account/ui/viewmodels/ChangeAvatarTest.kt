/*
 * Checks the avatar upload from the top user-details view model through to the bank and back. Each
 * test builds a backend, a request handler over it and a logged-in user. The view model gets real
 * use cases whose repositories all go through that handler. Each view model call returns a Job,
 * and shown runs the main looper until the job completes before it reads uiState. After the upload
 * the test compares the saved URL with the one the bank keeps, the one the details load shows and
 * the one getAvatar returns.
 */
package com.zalrilio.android.my_account.ui.viewmodels

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.PersonCache
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.mapper.UserMapper
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonNameUseCaseInternal
import com.zalrilio.android.user.domain.usecase.user.SaveAvatarCacheUseCase
import com.zalrilio.android.user.domain.usecase.user.internal.GetUserAvatarUseCaseInternal
import com.zalrilio.android.user.domain.usecase.user.internal.UpdateAvatarUseCaseInternal
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeAvatarTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val rh = StandInRequestHandler.build(context, backend)
    /**
     * This is the user whose stored avatar and name are checked later.
     */
    private val user = StandInRequestHandler.logIn(backend)
    /**
     * getAvatar is kept in a field because the test also calls it directly after the upload.
     */
    private val getAvatar = GetUserAvatarUseCaseInternal(SimpleStorageRepository(context), UserRepository(UserApi(rh), UserCache()), UserMapper(PersonMapper()))
    private val viewModel = UserDetailTopViewModel(
        getAvatar, GetPersonNameUseCaseInternal(PersonMapper(), PersonRepository(UserApi(rh), PersonCache(), UserCache())),
        UpdateAvatarUseCaseInternal(SaveAvatarCacheUseCase(SimpleStorageRepository(context)), UserRepository(UserApi(rh), UserCache())),
        CoroutinesDispatcherProvider(),
    )

    /**
     * The session tokens and the cached current user are static, so they are cleared before the
     * next test, and the backend is stopped.
     */
    @After
    fun stop() {
        SessionManager.clearTokens()
        UserCache.currentUser = null
        backend.stop()
    }

    /**
     * The loop idles the main looper and sleeps 5 ms per round until the job completes. It then
     * idles once more so values posted at the end reach uiState, and !! fails the test if none was
     * set.
     */
    private fun shown(job: Job): UserDetailTopViewModel.UserDetailTopUiModel {
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value!!
    }

    @Test
    fun uploadedPictureBecomesTheAvatarShownAndKeptByTheBank() {
        // The file holds the bytes 0 through 255 (toByte wraps those above 127) and lives in the
        // cache directory.
        val photo = File(context.cacheDir, "avatar.jpg").apply { writeBytes(ByteArray(256) { it.toByte() }) }

        // showSuccessAvatar holds the URL the upload produced, and !! fails the test if the upload
        // ended another way.
        val saved = shown(viewModel.setUserAvatar(Uri.fromFile(photo))).showSuccessAvatar!!

        // The bank keeps the avatar as a map on the user's ARS account, and its url entry must
        // equal what the app shows.
        assertEquals(saved, synchronized(backend.state()) { user.account("ARS").avatar!!["url"] })
        val top = shown(viewModel.getUserDetailTopData())
        // Pairing name and avatar checks both in one assertion.
        assertEquals(user.displayName() to saved, top.showSuccessPerson to top.showSuccessAvatar)
        // Calling the use case directly must give the same URL.
        assertEquals(saved, runBlocking { (getAvatar(true) as Result.Success).data })
    }
}

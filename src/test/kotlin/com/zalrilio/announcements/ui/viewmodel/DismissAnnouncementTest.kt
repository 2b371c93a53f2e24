package com.zalrilio.announcements.ui.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.zalrilio.android.home.installWorkManager
import com.zalrilio.android.home.uninstallWorkManager
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.GetLinkHostNameUseCase
import com.zalrilio.android.core.domain.UserLoginCountRepository
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.di.LinkHostNameProviderDefault
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.user.internal.WasOnceRequestDebitCardUseCaseInternal
import com.zalrilio.announcements.di.AnnouncementDataModule
import com.zalrilio.announcements.domain.local.registry.LocalAnnouncementRegistry
import com.zalrilio.announcements.domain.local.registry.LocalCardAnnouncement
import com.zalrilio.announcements.domain.repository.AnnouncementRepository
import com.zalrilio.announcements.domain.repository.LocalAnnouncementRepository
import com.zalrilio.announcements.domain.service.AnnouncementApi
import com.zalrilio.announcements.domain.usecase.AmountOfLoginCardAnnouncementUseCase
import com.zalrilio.announcements.domain.usecase.FetchAnnouncementUseCaseDefault
import com.zalrilio.announcements.domain.usecase.dismiss.DismissAnnouncementUseCase
import com.zalrilio.announcements.domain.usecase.dismiss.worker.DismissAnnouncementWorker
import com.zalrilio.announcements.section.AnnouncementSectionType
import com.zalrilio.announcements.tracking.AnnouncementSender
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DismissAnnouncementTest {
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val requestHandler = StandInRequestHandler.build(context, backend)
    private val api = AnnouncementApi(requestHandler)
    private val sender = AnnouncementSender(context, emptyList())
    /**
     * Each test builds its own announcement database, which is closed in tearDown.
     */
    private val database = AnnouncementDataModule().provideAnnouncementDataBase(context)
    private val dao = AnnouncementDataModule().provideAnnouncementDao(database)
    /**
     * Pulls the bank's announcements into the DAO, together with the local announcement repository
     * built around LocalCardAnnouncement.
     */
    private val fetch = FetchAnnouncementUseCaseDefault(
        dao, api,
        LocalAnnouncementRepository(
            CoroutinesDispatcherProvider(),
            LocalAnnouncementRegistry(
                LocalCardAnnouncement(
                    context, GetLinkHostNameUseCase(LinkHostNameProviderDefault()),
                    UserLoginCountRepository(CoroutinesDispatcherProvider(), SimpleStorageRepository(context)),
                    AmountOfLoginCardAnnouncementUseCase(RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance())),
                    WasOnceRequestDebitCardUseCaseInternal(UserRepository(UserApi(requestHandler), UserCache())),
                ),
            ),
        ),
    )
    /**
     * The logged-in backend user, whose dismissed list shows whether the worker reached the bank.
     */
    private val user = StandInRequestHandler.logIn(backend)

    init {
        // The app's WorkManager builds workers through the Hilt factory; this one builds the dismiss worker the same way.
        val factory = object : WorkerFactory() {
            // Returning null for any other worker class lets WorkManager fall back to its default
            // way of creating that worker.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                if (workerClassName != DismissAnnouncementWorker::class.java.name) null else
                DismissAnnouncementWorker(appContext, workerParameters, api, DecoderUtils.plainGson, sender)
        }
        // Undone by uninstallWorkManager in tearDown, so no installed WorkManager carries over to
        // another test.
        installWorkManager(context, factory)
    }

    @After
    fun tearDown() {
        // Every piece set up here is undone: the WorkManager, the static session tokens, the
        // database and the backend.
        uninstallWorkManager()
        SessionManager.clearTokens()
        database.close()
        backend.stop()
    }

    @Test
    fun aDismissedAnnouncementIsToldToTheBankAndNotShownAgain() {
        synchronized(state) {
            // The announcement expires after the state's current time, can be dismissed, and names
            // the card section, so it shows on the card screen.
            state.announcements.add(
                mutableMapOf<String, Any?>(
                    "id" to "ann-1", "title" to "Nueva tarjeta", "message" to "Pedila gratis", "dismissible" to true,
                    "expirationDate" to state.now() + 86_400, "attachmentUrl" to "https://app.example/a.png",
                    "appSection" to mapOf("name" to "Tarjeta", "url" to AnnouncementSectionType.CARD.sectionId),
                    "action" to mapOf("name" to "open", "title" to "Pedir", "url" to "https://app.example/app/debitcards"),
                ),
            )
        }
        // The first fetch stores the announcement, so the card section has exactly one entry.
        runBlocking { fetch.fetchAnnouncement() }
        val shown = cardScreenAnnouncements().single()
        assertEquals("Nueva tarjeta", shown.title)

        // The use case is given WorkManager, and the bank is told by DismissAnnouncementWorker, so
        // the bank's update arrives later rather than when this call returns.
        AnnouncementViewModel(CoroutinesDispatcherProvider(), DismissAnnouncementUseCase(WorkManager.getInstance(context), DecoderUtils.plainGson), dao, sender)
            .dismissAnnouncement(shown, shouldTrack = true).finishOnMainLooper()

        // Waits up to 10,000 ms, idling the main looper and sleeping 20 ms each turn so that
        // queued work can run.
        val deadline = System.currentTimeMillis() + 10_000
        while (!synchronized(state) { user.dismissedAnnouncements.contains("ann-1") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checked again after the loop, because the loop also ends when the deadline passes.
        assertTrue(synchronized(state) { user.dismissedAnnouncements.contains("ann-1") })
        runBlocking { fetch.fetchAnnouncement() }
        // After a fresh fetch, the dismissed announcement no longer reaches the card section.
        assertTrue(cardScreenAnnouncements().isEmpty())
    }

    /** What the card screen's announcement section (AbstractAuthAnnouncementFragment) shows when it opens. */
    private fun cardScreenAnnouncements(): List<com.zalrilio.announcements.domain.db.entity.Announcement> {
        // A fresh section view model that reads the same DAO through AnnouncementRepository. An
        // empty list stands in when there is no value.
        val section = BaseAnnouncementViewModel(AnnouncementRepository(dao), CoroutinesDispatcherProvider())
        section.fetchSectionAnnouncements(AnnouncementSectionType.CARD.sectionId).finishOnMainLooper()
        return section.announcements.value?.peekContent().orEmpty()
    }
}

package com.zalrilio.android.recover_selfie.data.repository

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.core.data.request.RequestPartFactory
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDeviceTokenChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDniKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverIdKeyChainRepository
import com.zalrilio.android.recover_selfie.di.RecoverSelfieDataModule
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl
import com.zalrilio.android.security.keychain.TestKeyChains
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState
import java.io.File

/** The recover link's id, e-mail and DNI go with the recorded video; the bank then has it in review. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecoverVideoSelfieUploadTest {
    private val backend = BankBackend.start(0)
    private val graph = BackendGraph(ApplicationProvider.getApplicationContext(), backend)
    private val keyChain = TestKeyChains(graph.context).keyChain
    private val service = RecoverServiceRepository(RecoverSelfieDataModule().createApi(graph.okHttpClient, graph.uriHelper), graph.resolver, graph.parser)
    private val recoverId = RecoverIdKeyChainRepository(keyChain)
    private val dni = RecoverDniKeyChainRepository(keyChain)
    private val email = RecoverEmailKeyChainRepository(keyChain)
    private val repository = RecoverVideoSelfieRepository(
        service, recoverId, RecoverDeviceTokenChainRepository(keyChain, GetDeviceUniqueIdUseCaseImpl(graph.context)), dni, email, RequestPartFactory(graph.context),
    )
    private val video = Uri.fromFile(File(graph.context.cacheDir, "recover.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) })

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theVideoGoesInReviewOnceAndOnlyWithTheLinksDni() = runBlocking {
        assertTrue(service.startRecover(BankState.DEMO_EMAIL, BankState.DEMO_DNI) is Result.Success)
        recoverId.saveId(backend.state().lastMailTo(BankState.DEMO_EMAIL).link().substringAfterLast('/'))
        email.saveEmail(BankState.DEMO_EMAIL)

        dni.saveDni("28999888")
        assertEquals(44L, (repository.uploadRecover(video) as Result.Error).errors.first().code)

        dni.saveDni(BankState.DEMO_DNI)
        assertTrue(repository.uploadRecover(video) is Result.Success)
        assertEquals(76L, (repository.uploadRecover(video) as Result.Error).errors.first().code)
    }
}

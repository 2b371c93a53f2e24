package com.zalrilio.android.home

import android.content.Context
import android.os.Looper
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.core.cache.repository.ServiceCacheRepositoryImpl
import com.zalrilio.android.core.cache.util.ServiceCacheKeyProviderImpl
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.repositories.NinjaModeRepository
import com.zalrilio.android.home_component.util.HomeComponentCacheProcessor
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.user.data.repository.AccountRepository
import com.zalrilio.android.user.data.repository.NaturalPersonRepositoryImpl
import com.zalrilio.android.user.data.source.local.AccountCache
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.AccountMapper
import com.zalrilio.android.user.domain.usecase.account.internal.GetAccountByCurrencyUseCaseInternal
import com.zalrilio.android.user.domain.usecase.account.internal.GetAccountsUseCaseInternal
import com.zalrilio.android.user.domain.usecase.user.GetLocalUserIdUseCaseDefault
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Job
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: the home collaborators the Dagger component builds from simple storage and the user API.
 * Crashlytics has no component under Robolectric; the cache only reports corrupt entries to it, so an
 * unconstructed instance stands in.
 */
class HomeTestGraph(context: Context, requestHandler: RequestHandler) {
    val storage = SimpleStorageRepository(context)
    val ninjaMode = NinjaModeRepository(storage)
    val isLoginCompany = IsLoginCompanyUseCaseImpl(CompaniesUserRepositoryImpl(storage))
    val getAccountByCurrency: com.zalrilio.android.user.domain.usecase.account.GetAccountByCurrencyUseCase = GetAccountByCurrencyUseCaseInternal(
        GetAccountsUseCaseInternal(
            AccountMapper(),
            AccountRepository(UserApi(requestHandler), AccountCache()),
            NaturalPersonRepositoryImpl(storage, isLoginCompany),
        ),
    )
    private val crashlytics = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.let { (it.get(null) as sun.misc.Unsafe).allocateInstance(FirebaseCrashlytics::class.java) }
    val cacheProcessor: com.zalrilio.android.core.cache.ServiceCacheProcessor = HomeComponentCacheProcessor(
        ServiceCacheKeyProviderImpl(GetLocalUserIdUseCaseDefault(UserCache())),
        ServiceCacheRepositoryImpl(storage, crashlytics as FirebaseCrashlytics, DecoderUtils.plainGson),
    )
    val updateManager = HomeComponentUpdateManager(cacheProcessor)
}

/** Waits for a view-model job while letting the main looper run the LiveData posts. */
fun Job.finishOnMainLooper(timeoutMs: Long = 10_000) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!isCompleted && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue("job did not finish", isCompleted)
}

/**
 * Gives this test's application a WorkManager that builds workers with [factory], the way the app's Hilt
 * worker factory does; replaces any WorkManager an earlier test left in the shared runtime.
 */
fun installWorkManager(context: Context, factory: androidx.work.WorkerFactory) {
    // WorkManager runs work only in the process named after the package, as the app's process is on a device; the host
    // leaves the application's process name empty once the manifest's application carries meta-data.
    context.applicationInfo.processName = context.packageName
    val config = androidx.work.Configuration.Builder().setWorkerFactory(factory).build()
    androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImpl(context, config))
}

/**
 * Drops the WorkManager in use (that of [installWorkManager], or the app's), so later tests (and the app's own initialization)
 * start without one. It is closed once its queued work is done: one let go with its database open leaves its SQLite connections
 * to the finalizer thread, which closes them natively while a later test uses SQLite.
 */
fun uninstallWorkManager() {
    val workManager = androidx.work.impl.WorkManagerImpl.getInstance() ?: return
    val drained = java.util.concurrent.CountDownLatch(1)
    workManager.workTaskExecutor.serialTaskExecutor.execute { drained.countDown() }
    drained.await(30, java.util.concurrent.TimeUnit.SECONDS)
    workManager.workDatabase.close()
    androidx.work.impl.WorkManagerImpl.setDelegate(null)
}

/** The application's Hilt graph as far as link decoration needs it (ExtensionsEntryPoint, bound as the component binds it). */
class DeeplinkTestApp : android.app.Application(), dagger.hilt.internal.GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any =
        object : com.zalrilio.android.core.provider.ExtensionsEntryPoint, dagger.hilt.internal.GeneratedComponent {
            override val deeplinkFlavour get() = com.zalrilio.android.util.DeeplinkFlavourDecoratorDefault()
        }

    override fun onCreate() {
        super.onCreate()
        // The wrapper keeps the first application it is given; point it at this run's application.
        forgetApplicationContext()
        com.zalrilio.android.core.util.ApplicationContextWrapper.init(this)
    }
}

/** Empties the application wrapper, so a later test (or the app's own start) sets its own application. */
fun forgetApplicationContext() = com.zalrilio.android.core.util.ApplicationContextWrapper::class.java.getDeclaredField("instance")
    .apply { isAccessible = true }.set(null, null)

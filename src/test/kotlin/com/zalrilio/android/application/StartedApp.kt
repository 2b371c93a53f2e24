package com.zalrilio.android.application

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.startup.AppInitializer
import androidx.core.content.FileProvider
import androidx.work.impl.WorkManagerImpl
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.home.uninstallWorkManager
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSource
import com.zalrilio.android.cards.creditcard.core.data.CreditCardBalancesLocalDataSource
import com.zalrilio.android.cards.creditcard.core.data.CreditCardCardsInfoLocalDataSource
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.data.source.CreditCardAuthorizationExclusionsLocalDataSource
import com.zalrilio.android.initializers.WorkManagerInitializer
import com.zalrilio.android.runtime_config.data.repository.ConfigRepositoryDefault
import com.zalrilio.android.user.data.source.local.UserCache
import com.google.firebase.provider.FirebaseInitProvider
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import io.intercom.android.sdk.Intercom
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.backend.BankBackend
import kotlin.coroutines.ContinuationInterceptor

/** Test helper: AppStartTest's start-up (manifest provider, paused frames, runtime_config at the stand-in, ANDROID_ID) as a rule. */
@OptIn(ExperimentalComposeUiApi::class)
class StartedApp : ExternalResource() {
    val app: Context = ApplicationProvider.getApplicationContext()
    lateinit var backend: BankBackend
    private val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun before() {
        // First: an earlier test's HTTP call still under way reads it for its headers (in the host its setting is reset between tests).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        // Crashlytics (started by the provider) hands a crash on to the default handler, or ends the process without one.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        // As on a device the app runs in the process named after its package, where WorkManager runs its work; the host
        // leaves the name empty once the manifest's application carries meta-data.
        app.applicationInfo.processName = app.packageName
        // App Startup, WorkManager and Intercom are process-wide: the first test's application initialized them, and its WorkManager
        // would build this test's workers in that application's component, whose calls reach that test's stopped stand-in.
        // This test's application initializes its own, as the app does at its start; the one let go is closed first.
        uninstallWorkManager()
        // The credit card caches are process-wide too, each kept ten seconds: left, whether this test's app read an earlier test's
        // data (from that test's stopped stand-in) would hang on how fast the tests ran. It reads its own stand-in.
        CreditCardAccountLocalSource.clear()
        CreditCardBalancesLocalDataSource.clear()
        CreditCardCardsInfoLocalDataSource.clear()
        CreditCardAuthorizationExclusionsLocalDataSource.clear()
        for ((owner, instance) in listOf(
            WorkManagerImpl::class.java to "sDefaultInstance", AppInitializer::class.java to "sInstance",
            Intercom::class.java to "instance", Class.forName("io.intercom.android.sdk.Injector") to "instance",
        )) {
            owner.getDeclaredField(instance).apply { isAccessible = true }.set(null, null)
        }
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // ML Kit's provider readies its context once a process, as on a device (the QR scanner's barcode client needs it).
        if (runCatching { MlKitContext.getInstance() }.isFailure) Robolectric.setupContentProvider(MlKitInitProvider::class.java)
        // The source carries placeholders for the Intercom keys, which Intercom refuses; a well-formed test key stands in for them.
        Intercom.initialize(app as Application, "android_sdk-" + "0".repeat(40), "testapp")
        ShadowChoreographer.setPaused(true)
        // The host makes no draw pass, where a Compose view measures and lays out its content and clears its layers' marks (a
        // marked layer asks for no new frame): each is drawn before each frame here. The host makes no bitmap for a vector
        // icon's cache, where such a draw stops, once laid out.
        ViewRootForTest.onViewCreatedCallback = { root ->
            root.view.viewTreeObserver.addOnPreDrawListener {
                try { root.view.draw(Canvas()) } catch (e: NullPointerException) {}
                true
            }
        }
        // A test that ends with Compose work queued leaves the process-wide UI dispatcher sure its main-thread message and frame are
        // coming; the looper and choreographer, reset between tests, never bring them, and no later screen would recompose.
        for (scheduled in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(scheduled).apply { isAccessible = true }
                .setBoolean(AndroidUiDispatcher.Main[ContinuationInterceptor], false)
        }
        // A control takes a tap only half a second after the last tap the process saw, while the host's clock restarts for each test.
        for (debounced in listOf("com.zalrilio.android.coreui.view.ViewExtensionsKt", "com.zalrilio.android.coreui.view.ComposeModifiersKt")) {
            Class.forName(debounced).getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        }
        // FileProvider keeps each authority's roots (the files directories of the test that first shared a file) for the
        // process, while each test has directories of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        backend = BankBackend.start(0)
        app.getSharedPreferences(ConfigRepositoryDefault.FILE_NAME, Context.MODE_PRIVATE).edit()
            .putString(ConfigRepositoryDefault.HUB_URL_KEY, "http://127.0.0.1")
            .putString(ConfigRepositoryDefault.HUB_PORT_KEY, backend.port().toString())
            .commit()
        // Once initialized, Intercom builds its realtime clients in the background, reading the manifest through this test's application;
        // built after the test, they read it from the application the host has let go, and that crash lands in the next test.
        val injector = Class.forName("io.intercom.android.sdk.Injector")
        val identity = injector.getDeclaredField("appIdentityInjector").apply { isAccessible = true }.get(injector.getMethod("get").invoke(null))
        val clients = listOf("nexusClient\$delegate", "ablyManager\$delegate").map { identity.javaClass.getDeclaredField(it).apply { isAccessible = true }.get(identity) as Lazy<*> }
        await("Intercom's clients") { Unit.takeIf { clients.all { it.isInitialized() } } }
    }

    override fun after() {
        backend.stop()
        // The session and the logged-in user are process-wide, as on a device: the next test starts logged out.
        SessionManager.clearTokens()
        UserCache.currentUser = null
        // The process lifecycle outlives each test's application, whose observer would keep that app and its component alive.
        val processLifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        @Suppress("UNCHECKED_CAST")
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
            .get(processLifecycle) as Iterable<Map.Entry<LifecycleObserver, Any>>
        observers.map { it.key }.forEach(processLifecycle::removeObserver)
        // LocalBroadcastManager is process-wide too, and activities built here are never destroyed: their receivers (LoginPinActivity's closeReceiver) would keep each test's app alive.
        val broadcasts = LocalBroadcastManager.getInstance(app)
        @Suppress("UNCHECKED_CAST")
        (LocalBroadcastManager::class.java.getDeclaredField("mReceivers").apply { isAccessible = true }.get(broadcasts) as Map<BroadcastReceiver, *>)
            .keys.toList().forEach(broadcasts::unregisterReceiver)
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    fun <T> await(what: String, get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            crashes.firstOrNull()?.let { throw AssertionError("the app crashed while waiting for $what", it) }
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        error("no $what")
    }

    /** Runs [action] and waits for a new model [live] emits that [pick] finds something in. */
    fun <M, T> next(live: LiveData<M>, what: String, action: () -> Unit, pick: (M) -> T?): T {
        val before = live.value
        action()
        return await(what) { live.value?.takeIf { it !== before }?.let(pick) }
    }

    fun nextStarted(activity: Activity): Intent =
        await("activity started from ${activity.javaClass.simpleName}") { shadowOf(activity).nextStartedActivity }

    companion object {
        const val DEVICE_ID = "test-device"
    }
}

/*
 * Checks that every view model the app's injection component lists can be built by that component
 * on the host JVM. It starts SplashActivity under Robolectric, reads the component's view-model
 * key names by reflection, and asks the activity's default factory for each class in a store of
 * its own. Classes whose factories take arguments get a creation callback with fixed values. Each
 * failure is reduced to its root cause and three stack frames, and all of them go into one
 * assertion, so a single run reports every broken view model.
 */
package com.zalrilio.android.application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.login.presentation.pin.first_pin_v2.viewmodel.StartupPinViewModel
import com.zalrilio.android.recover_selfie.v2.domain.model.InitialRecoverModel
import com.zalrilio.android.recover_selfie.v2.ui.start.StartRecoverViewModel
import com.zalrilio.android.security.keychain.FakeAndroidKeyStore
import dagger.hilt.android.lifecycle.withCreationCallback
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ViewModelWiringTest {
    @get:Rule val start = StartedApp()

    /** Not wiring: these load the validator's native library, which the host JVM lacks. */
    private val hostLacks = setOf(
        "com.zalrilio.validatormodule.ui.viewmodel.LivenessValidationViewModel",
        "com.zalrilio.validatormodule.ui.viewmodel.WithPictureValidationViewModel",
    )

    /**
     * Runs before each test, so the fake key store is in place before the activity is built.
     */
    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @Test
    fun everyKeyedViewModelIsCreatedByTheComponent() {
        // SplashActivity is set up only to obtain an activity whose component, factory and
        // creation extras are the app's own.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val component = (activity as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        // getViewModelKeys is called by reflection; its result wraps the key map in a field named
        // delegate, which the next line reads.
        val keys = component.javaClass.getMethod("getViewModelKeys").apply { isAccessible = true }.invoke(component)
        val names = keys.javaClass.getDeclaredField("delegate").apply { isAccessible = true }.get(keys) as Map<*, *>
        // Keys are fully qualified class names; names in hostLacks are skipped before any loading
        // is tried.
        val failures = names.keys.map { it as String }.filter { it !in hostLacks }.mapNotNull { name ->
            runCatching {
                val cls = Class.forName(name) as Class<ViewModel>
                // Only these two classes take creation arguments, so they get a callback that
                // calls their factory with fixed values ("token" and an empty
                // InitialRecoverModel); every other class uses the activity's default extras.
                val extras = when (cls) {
                    StartupPinViewModel::class.java -> activity.defaultViewModelCreationExtras
                        .withCreationCallback<StartupPinViewModel.StartupPinViewModelFactory> { it.create("token") }
                    StartRecoverViewModel::class.java -> activity.defaultViewModelCreationExtras
                        .withCreationCallback<StartRecoverViewModel.StartRecoverViewModelFactory> { it.create(InitialRecoverModel()) }
                    else -> activity.defaultViewModelCreationExtras
                }
                // Each in its own store, cleared at once: every view model builds its own OkHttpClients.
                ViewModelStore().also { ViewModelProvider.create(it, activity.defaultViewModelProviderFactory, extras)[cls] }.clear()
            }.exceptionOrNull()?.let { e ->
                val root = generateSequence(e) { it.cause }.last()
                "$name: $root @ ${root.stackTrace.take(3).joinToString(" < ")}"
            }
        }
        // The message counts failures against all keys, including the skipped ones, and lists one
        // line per failing class.
        assertTrue("${failures.size} of ${names.size} view models fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}

/*
 * Application class that sets up process-wide libraries at start. It stores itself as a static
 * context and installs MultiDex. In onCreate it starts Fresco, WorkManager and Intercom, then
 * observes the process lifecycle. WorkManager gets its worker factory from a Hilt entry point, so
 * WorkManager starts only after super.onCreate.
 */
package com.zalrilio.android.application

import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.startup.AppInitializer
import androidx.work.Configuration

import com.facebook.drawee.backends.pipeline.Fresco
import com.zalrilio.android.core.util.ApplicationContextWrapper
import com.zalrilio.android.di.AppDataEntryPoint
import com.zalrilio.android.initializers.WorkManagerInitializer
import com.zalrilio.android.login.logout.work.KeepSessionLifecycleObserver
import com.zalrilio.android.util.sdkIdentifier
import com.zalrilio.android.util.sharedSecret

import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp

import io.intercom.android.sdk.Intercom

@HiltAndroidApp
class ZalriLioApp :
    Hilt_ZalriLioApp(),
    Configuration.Provider {

    /**
     * Runs in the constructor, before the framework calls attachBaseContext, so appContext exists
     * as soon as the app object does.
     */
    init {
        appContext = this
        ApplicationContextWrapper.init(appContext)
    }

    companion object {
        /**
         * Assigned once, by the init block. The private setter keeps every other class from
         * replacing it.
         */
        lateinit var appContext: Context
            private set
    }

    /**
     * Lazy, so the Hilt entry point is looked up on first use and not while the app object is
     * being constructed.
     */
    val appDataComponent by lazy {
        EntryPointAccessors.fromApplication(this, AppDataEntryPoint::class.java)
    }

    /**
     * Builds a new Configuration on each read, with the worker factory taken from the Hilt entry
     * point.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(appDataComponent.getWorkerFactory())
            .build()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        Fresco.initialize(this)
        // Runs after super.onCreate, so the Hilt component exists when the worker factory is
        // requested.
        initWorkManager()
        initIntercom()
        // Registers the session observer on the lifecycle of the whole process, not of a single
        // activity.
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(KeepSessionLifecycleObserver(this))
    }

    private fun initIntercom() {
        Intercom.initialize(this, sdkIdentifier, sharedSecret)
    }

    private fun initWorkManager() {
        AppInitializer.getInstance(applicationContext)
            .initializeComponent(WorkManagerInitializer::class.java)
    }
}

package com.zalrilio.android.initializers

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import com.zalrilio.android.application.ZalriLioApp

class WorkManagerInitializer : Initializer<WorkManager> {
    override fun create(context: Context): WorkManager {
        // App Startup passes the application context, so this cast only works while ZalriLioApp is
        // the application class.
        val factory = (context as ZalriLioApp).appDataComponent.getWorkerFactory()
        // Must run before getInstance; initializing WorkManager twice throws, so no other place
        // may initialize it.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).build())
        return WorkManager.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

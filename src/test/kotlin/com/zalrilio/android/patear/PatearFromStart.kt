package com.zalrilio.android.patear

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.patear.ui.home.PatearHomeViewModel
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.robolectric.Robolectric

/** Test helper: the home after a login from the start, with the patear row's view model (the app's component). */
class PatearFromStart(val start: StartedApp) {
    val screen = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
    val models = ViewModelProvider(screen.get())
    internal val home = models[PatearHomeViewModel::class.java]


    fun close() = start.close(screen)
}

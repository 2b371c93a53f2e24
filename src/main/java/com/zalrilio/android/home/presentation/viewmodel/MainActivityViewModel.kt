/*
 * Gives the main activity a check on the home V2 flag and a way to register for push
 * notifications. Registration is launched in viewModelScope on the computation dispatcher, so it
 * is cancelled when the view model is cleared. The class holds no state of its own.
 */
package com.zalrilio.android.home.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.home.IsHomeV2Enabled
import com.zalrilio.notification.domain.RegisterPushNotificationUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivityViewModel internal constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val registerPushNotification: RegisterPushNotificationUseCase,
    private val isHomeV2Enabled: IsHomeV2Enabled

) : ViewModel() {
    fun isHomeV2Enabled(): Boolean = isHomeV2Enabled.invoke()
    /**
     * The returned Job lets the caller wait for the registration or cancel it early.
     */
    fun registerPushNotifications(application: Application): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            registerPushNotification.register(application)
        }
}

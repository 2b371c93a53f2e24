/*
 * Runs a navigation action off the main thread and turns its outcome into one UI model that the
 * screen observes. navigate launches on the computation dispatcher, awaits the action, then
 * switches to the main dispatcher to post errors, a plain start intent, or an intent with a
 * request code. Each post replaces the previous model, so observers see only the latest outcome.
 * Results that are neither Success nor Error post nothing.
 */
package com.zalrilio.android.core.navigation.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigationViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {
    private val uiModels = MutableLiveData<NavigationUiModel>()
    val liveUiModels: LiveData<NavigationUiModel>
        get() = uiModels

    /**
     * Each instance built below sets exactly one field and leaves the others null.
     */
    data class NavigationUiModel(
        val showErrors: Event<List<ServerError>>? = null,
        val startActivity: Event<Intent>? = null,
        val startActivityForResult: Event<StartActivityForResultData>? = null
    )

    data class StartActivityForResultData(val intent: Intent, val requestCode: Int)

    /**
     * The returned Job belongs to viewModelScope, so it is cancelled when the view model is
     * cleared.
     */
    fun navigate(navigationAction: NavigationAction, context: Context) = viewModelScope.launch(dispatcherProvider.computation) {
        val result = navigationAction.execute(context)
        if (result is Result.Success) {
            // LiveData.value may only be set on the main thread, hence the switch before each
            // post.
            withContext(dispatcherProvider.main) {
                // The request code is already known to be non-null here, so the zero fallback
                // below is not reached.
                if (result.data.isStartForResult()) {
                    uiModels.value = NavigationUiModel(
                        startActivityForResult = Event(StartActivityForResultData(result.data.intent, result.data.requestCode ?: 0))
                    )
                } else {
                    uiModels.value = NavigationUiModel(
                        startActivity = Event(result.data.intent)
                    )
                }
            }
        } else if (result is Result.Error) {
            withContext(dispatcherProvider.main) {
                uiModels.value = NavigationUiModel(
                    showErrors = Event(result.errors)
                )
            }
        }
    }

    private companion object
}

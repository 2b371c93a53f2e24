/*
 * ViewModel holding a dispatcher provider, an application context and a private LiveData typed as
 * Any, which accepts values of any type.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider

class SuccessfulPaidViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val appContext: Context
) : ViewModel() {
    private val uiState = MutableLiveData<Any>()
}

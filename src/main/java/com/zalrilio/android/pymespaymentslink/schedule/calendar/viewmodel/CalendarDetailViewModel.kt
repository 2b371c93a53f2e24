/*
 * ViewModel built with a dispatcher provider and a Context. It keeps a private LiveData of Any and
 * exposes no members.
 */
package com.zalrilio.android.pymespaymentslink.schedule.calendar.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider

class CalendarDetailViewModel (private val dispatcherProvider: CoroutinesDispatcherProvider, private val appContext: Context):ViewModel() {

    private val _uiState =
        MutableLiveData<Any>()


}

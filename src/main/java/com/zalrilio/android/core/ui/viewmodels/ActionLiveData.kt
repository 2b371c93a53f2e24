package com.zalrilio.android.core.ui.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ActionLiveData<T>: MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped, so every value passes through dispatchOnce; the null written
        // after delivery reaches every wrapper and is dropped.
        super.observe(owner, Observer { dispatchOnce(observer, this, it) })
    }

    fun sendAction(data: T?) {
        value = data
    }

    // Delivers a non-null value once, then clears it so it is not delivered again
    private fun dispatchOnce(observer: Observer<in T>, liveData: ActionLiveData<T>, it: T?) {
        if(it != null) {
            observer.onChanged(it)
            liveData.value = null
        }
    }
}

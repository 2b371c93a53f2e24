/*
 * ViewModel that exposes the card request option list as read-only LiveData backed by a private
 * MutableLiveData. Observers get no value until one is set on options.
 */
package com.zalrilio.android.cards.creditcard.home.requestcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.cards.creditcard.home.requestcard.ui.GetCardRequestOptionsUseCase
import com.zalrilio.android.cards.creditcard.home.requestcard.ui.RequestCardOption
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider

class CardRequestViewModel(
    private val getCardRequestOptionsUseCase: GetCardRequestOptionsUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    private val options = MutableLiveData<List<RequestCardOption>>()
    /**
     * This is the same instance upcast, so views can observe the list but not set it.
     */
    val optionsLiveData: LiveData<List<RequestCardOption>> = options
}

/*
 * Exposes crypto home data to observers through a read-only LiveData backed by a private mutable
 * one, and keeps the dispatcher provider and use case passed in.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.crypto.domain.usecases.GetCryptoCurrenciesAndTotalBalanceUseCase

class CryptoHomeViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getCryptoCurrenciesAndTotalBalanceUseCase: GetCryptoCurrenciesAndTotalBalanceUseCase
) : ViewModel() {

    private val mutableCryptoData = MutableLiveData<Any>()
    /**
     * Typed as LiveData, so observers can only read; new values are set through the private field.
     */
    val cryptoData: LiveData<Any>
        get() = mutableCryptoData

}

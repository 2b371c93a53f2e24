/*
 * Holds the CurrencyInformation for exchange view models, starting from a default instance. A null
 * setter argument keeps the current value, and subclasses read it through getCurrencyInformation.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.zalrilio.crypto.data.models.CurrencyInformation

abstract class CryptoExchangeBaseViewModel :
    ViewModel() {

    private var currencyInformation: CurrencyInformation = CurrencyInformation()

    fun setCurrencyInformation(currencyInformation: CurrencyInformation?) =
        currencyInformation?.let { this.currencyInformation = it }

    protected fun getCurrencyInformation() = currencyInformation
}

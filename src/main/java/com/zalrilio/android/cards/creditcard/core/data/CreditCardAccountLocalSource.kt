/*
 * Keeps the latest credit card account result in a process-wide StateFlow for collectors; null
 * means nothing has been stored yet or it was cleared.
 */
package com.zalrilio.android.cards.creditcard.core.data

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO

import com.zalrilio.android.core.data.Result

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

object CreditCardAccountLocalSource {
    private val mutableState = MutableStateFlow<Result<CreditCardAccountDTO>?>(null)
    val state: StateFlow<Result<CreditCardAccountDTO>?> = mutableState

    fun clear() = mutableState.update { null }

    /**
     * Passing null has the same effect as clear.
     */
    fun update(value: Result<CreditCardAccountDTO>?) = mutableState.update { value }
}

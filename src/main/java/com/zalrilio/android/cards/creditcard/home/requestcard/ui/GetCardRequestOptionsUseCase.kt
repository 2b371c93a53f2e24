/*
 * Keeps an Android Context and an empty companion object, nothing else.
 */
package com.zalrilio.android.cards.creditcard.home.requestcard.ui

import android.content.Context

class GetCardRequestOptionsUseCase(private val context: Context) {

    companion object
}

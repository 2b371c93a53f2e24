/*
 * Wraps payment settings in a config that lets them be null.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model

data class PaymentSettingsConfig(val paymentSettings: PaymentSettings?)

package com.zalrilio.android.cards.creditcard.finalsettings.domain

import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.core.models.user.Address

/**
 * Every getter is nullable, including isFinalSettingsDone, so callers must handle a missing value
 * from either onboarding flow.
 */
interface CreditCardFinalSettingsOnboardingRepository {
    fun isFinalSettingsDone(): Boolean?
    fun getAddress(): Address?
    fun getPaymentOption(): CreditCardPaymentOption?
    fun getDocumentNumber(): String?
    fun getCreditLimit(): Long?
    fun getAvailableLimit(): Long?
    fun getMonthlyLimit(): Long?
}

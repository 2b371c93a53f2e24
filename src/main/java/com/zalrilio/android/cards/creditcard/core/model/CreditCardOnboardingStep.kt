/*
 * Lists every onboarding step and maps each one to the authenticated fragment that shows it. Step
 * orders built by the strategies are lists of these values, and getFragment turns each into a
 * fragment. The onboarding type is forwarded to the fragments whose factories take it.
 */
package com.zalrilio.android.cards.creditcard.core.model

import com.zalrilio.android.cards.creditcard.billingdueduate.ui.fragment.CardBillDateConfigFragment
import com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment.CreditCardDeliveryFragment
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.OnboardingFeaturesFragment
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.cards.creditcard.finalsettings.ui.FinalSettingsFragment
import com.zalrilio.android.cards.creditcard.ftu.ui.CreditCardStoriesFragment
import com.zalrilio.android.cards.creditcard.paymentoptions.ui.fragment.CardPaymentOptionsFragment
import com.zalrilio.android.cards.creditcard.requestcard.extension.ui.ExtensionInfoStepFragment
import com.zalrilio.android.cards.creditcard.selectcardcolor.ui.fragments.SelectCreditCardColorFragment
import com.zalrilio.android.security.session.base.AuthenticatedFragment

enum class CreditCardOnboardingStep {
    EXTENSION_INFO,
    FTU_CREDIT_CARD,
    CREDIT_CARD_COLOR,
    DELIVERY,
    PLAN,
    DUE_DATE,
    PAYMENT_OPTION,
    FINAL_SUMMARY;


    /**
     * Creates a new fragment on every call. EXTENSION_INFO, FTU_CREDIT_CARD and DUE_DATE ignore
     * the type, and the other five pass it on. Because the when is exhaustive, adding a step fails
     * to compile until it is mapped here.
     */
    fun getFragment(
        creditCardOnboardingType: CreditCardOnboardingType
    ): AuthenticatedFragment {
        return when (this) {
            EXTENSION_INFO -> ExtensionInfoStepFragment.newInstance()
            FTU_CREDIT_CARD -> CreditCardStoriesFragment.newInstance()
            CREDIT_CARD_COLOR -> SelectCreditCardColorFragment.newInstance(creditCardOnboardingType)
            DELIVERY -> CreditCardDeliveryFragment.newInstance(creditCardOnboardingType)
            PLAN -> OnboardingFeaturesFragment.newInstance(creditCardOnboardingType)
            DUE_DATE -> CardBillDateConfigFragment.newInstance()
            PAYMENT_OPTION -> CardPaymentOptionsFragment.newInstance(creditCardOnboardingType)
            FINAL_SUMMARY -> FinalSettingsFragment.newInstance(creditCardOnboardingType)
        }
    }
}

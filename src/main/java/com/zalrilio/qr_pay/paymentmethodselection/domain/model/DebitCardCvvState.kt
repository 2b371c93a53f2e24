/*
 * Models the debit card CVV in the payment flow as a parcelable sealed set of four states. Two
 * states carry a CVV model and two carry none, so callers can read cvvOrNull without matching on
 * the state.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.model

import android.os.Parcelable
import com.zalrilio.qr_pay.domain.models.DebitCardCvvModel
import kotlinx.parcelize.Parcelize

/**
 * State of the debit card CVV during the payment flow.
 * [cvvOrNull] is null when no CVV is available.
 */
sealed interface DebitCardCvvState : Parcelable {

    val cvvOrNull: DebitCardCvvModel?

    @Parcelize
    data class UserHasEnteredCvv(val cvv: DebitCardCvvModel) : DebitCardCvvState {
        override val cvvOrNull: DebitCardCvvModel
            get() = cvv
    }

    /**
     * This is the starting state that QrConfigurationData assigns before any CVV is known.
     */
    @Parcelize
    object UserDidntEnterCvvYet : DebitCardCvvState {

        override val cvvOrNull: DebitCardCvvModel?
            get() = NO_CVV

        /**
         * Both CVV-less objects return this null from cvvOrNull.
         */
        private val NO_CVV: DebitCardCvvModel? = null

    }

    @Parcelize
    data class CvvIsStoredInKeyChain(val cvv: DebitCardCvvModel) : DebitCardCvvState {

        override val cvvOrNull: DebitCardCvvModel
            get() = cvv

    }

    @Parcelize
    object UserDoesntHaveAccessToHisCvv : DebitCardCvvState {

        override val cvvOrNull: DebitCardCvvModel?
            get() = NO_CVV

        private val NO_CVV: DebitCardCvvModel? = null

    }

}

/*
 * Sealed set of parcelable variants that say which card-setup congratulations flow applies. As
 * data objects, each variant equals only itself. TAG holds the interface's simple class name.
 */
package com.zalrilio.android.cards.creditcard.carddelivery.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CardSetUpCongratsArgument : Parcelable {

    @Parcelize
    data object FtuCardSetUpCongratsArgument : CardSetUpCongratsArgument

    @Parcelize
    data object BenefitsVirtualCreditCardSetUpCongrats : CardSetUpCongratsArgument

    @Parcelize
    data object ExtensionsCardSetUpCongratsArgument : CardSetUpCongratsArgument

    companion object {
        val TAG: String = CardSetUpCongratsArgument::class.java.simpleName
    }
}

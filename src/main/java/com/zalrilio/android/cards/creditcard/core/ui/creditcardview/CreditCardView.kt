/*
 * Custom ConstraintLayout that inflates its layout into itself and shows a credit card. The view
 * can show a masked card number, or a plastic card design through the nested plastic card view.
 * showPlasticCard flips the switcher to its second child and passes the design down to that view.
 */
package com.zalrilio.android.cards.creditcard.core.ui.creditcardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo.CreditCardType
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign
import com.zalrilio.android.cards.databinding.CreditCardViewBinding

class CreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val binding = CreditCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    var cardType: CreditCardType = CreditCardType.PLASTIC

    private fun setCreditCardData(creditCard: MinimumCreditCardInfo) {
        // Stores the card's type in the public cardType field so callers can read it after the
        // data is set.
        cardType = creditCard.type
        // Masks the number down to its last four digits, e.g. last4 "1234" is shown as "****
        // 1234".
        binding.firstText.text = "**** ${creditCard.last4}"
    }

    fun showPlasticCard(plasticDesign: PlasticCreditCardDesign) {
        // Index 1 selects the switcher's second child, where the plastic card lives.
        binding.switcher.displayedChild = 1
        binding.plasticCard.setCardDesign(plasticDesign)
    }
}

/*
 * Shows a card number as four digit groups that appear one after another. setCardData pairs each
 * group with its text view and passes each pair, with its list index, to setCardDigit.
 * setCardDigit starts a card_digit animator delayed by that index and writes the digits only when
 * the animation starts.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.ui.view

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.CreditCardNumber
import com.zalrilio.android.cards.databinding.CreditCardNumbersWithCopyViewBinding

class CreditCardNumbersWithCopyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CreditCardNumbersWithCopyViewBinding
    private var cardData: CreditCardNumber? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflates the layout with this view as its parent, so the text views sit directly inside
        // it.
        binding = CreditCardNumbersWithCopyViewBinding.inflate(inflater, this)
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
    }

    // Reveals one group of digits, staggered by its position
    private fun setCardDigit(tv: TextView?, label: String, delayIndex: Int) {
        AnimatorInflater.loadAnimator(context, R.animator.card_digit)
                .apply {
                    setTarget(tv)
                    // The delay grows by 100 ms per position: index 0 starts after 100 ms and
                    // index 3 after 400 ms. Each run lasts 200 ms, so each group begins before the
                    // previous one finishes.
                    val delay : Long = (100 + delayIndex * 100).toLong()
                    startDelay = delay
                    duration = 200
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // The text is swapped in only once the delay has passed, and alpha is
                            // reset to 0 so the new digits begin hidden at that moment.
                            tv?.text = label
                            tv?.alpha = 0f
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    start()
                }
    }

    fun setCardData(cardDigits: CreditCardNumber) {
        this.cardData = cardDigits
        // List order sets the reveal order, since each pair's index becomes its delay index.
        val digitPairs = listOf(
                binding.firstText to cardDigits.firstFour,
                binding.thirdText to cardDigits.secondFour,
                binding.fourthText to cardDigits.thirdFour,
                binding.secondText to cardDigits.fourthFour
        )
        digitPairs.forEachIndexed { index, (textView, digit) ->
            setCardDigit(textView, digit, index)
        }
    }
}

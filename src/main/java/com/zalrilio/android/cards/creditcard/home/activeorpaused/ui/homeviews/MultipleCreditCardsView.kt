/*
 * Shows up to four card slots for a list of card models, placing the visible ones side by side and
 * fading them in one at a time. showCards cancels running animations and hides every slot, then
 * layoutCards binds the leading slots, rebuilds their horizontal constraints, applies them and
 * starts the sequence. The first card fades in over 200 ms, and its end action passes the shared
 * iterator to animateCardsIn, which slides and fades each later card in over 400 ms and chains
 * itself until the iterator is empty.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.homeviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview.MultipleCreditCardChildView
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.MultipleCreditCardsModel
import com.zalrilio.android.cards.databinding.MultipleCreditCardsViewBinding
import com.intuit.sdp.R
import kotlin.math.min

class MultipleCreditCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyle,
    defStyleRes,
) {

    private val binding =
        MultipleCreditCardsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Slot order decides which views are used: n models fill the first n slots in this order.
     */
    private val cardViews = listOf(
        binding.primaryCard,
        binding.secondaryCard,
        binding.tertiaryCard,
        binding.leftAlignedCard
    )

    fun showCards(userCards: List<MultipleCreditCardsModel>) {
        hideCards()
        layoutCards(userCards)
    }

    /**
     * Views that are not a MultipleCreditCardChildView keep whatever they showed before.
     */
    private fun bindCard(cardView: View, card: MultipleCreditCardsModel) {
        if (cardView is MultipleCreditCardChildView) {
            cardView.bindCard(
                cardDesign = card.plasticDesign,
                status = card.status,
                radius = R.dimen._10sdp
            )
        }
    }

    private fun hideCards() {
        cardViews.forEach {
            // Cancelling means an end action from an earlier showCards never runs, so an old
            // animation chain stops here.
            it.animate().cancel()
            it.alpha = 0f
        }
    }

    private fun animateCardsIn(iterator: Iterator<View>) {
        if (iterator.hasNext()) {  // Check before consuming the next item
            val view = iterator.next()

            view.alpha = 0f

            // Each later card starts 100 px left of its place and slides back while fading in.
            view.translationX = -100f

            view.animate()
                .setDuration(400)
                .setInterpolator(DecelerateInterpolator())
                .alpha(1f)
                .translationX(0f)
                .withEndAction { continueCardAnimation(iterator) }
                .start()
        }
    }

    private fun layoutCards(userCards: List<MultipleCreditCardsModel>) {
        val set = ConstraintSet()
        set.clone(binding.rootContainer)

        // Extra models are dropped: six models fill all four slots, while two fill only primary
        // and secondary.
        val visibleCards = cardViews.subList(0, min(userCards.size, cardViews.size))

        visibleCards.withIndex().forEach { (index, cardView) ->
            cardView.alpha = 0f
            bindCard(
                cardView = cardView,
                card = userCards[index]
            )

            // Anchor each card to its neighbours, or to the parent at the ends
            val start = visibleCards.getOrNull(index - 1)?.id ?: ConstraintSet.PARENT_ID
            val end = visibleCards.getOrNull(index + 1)?.id ?: ConstraintSet.PARENT_ID
            // With three cards, the first joins parent START and the second's START, the middle
            // joins both neighbours, and the last joins the second's END and parent END; a single
            // card joins the parent on both sides.
            set.connect(cardView.id, ConstraintSet.START, start, if (index > 0) ConstraintSet.END else ConstraintSet.START)
            set.connect(cardView.id, ConstraintSet.END, end, if (index < visibleCards.lastIndex) ConstraintSet.START else ConstraintSet.END)
        }

        set.applyTo(binding.rootContainer)

        // Start the next animation after this layout change is applied
        val iterator = visibleCards.iterator()
        // An empty list binds and animates nothing, so every slot stays hidden.
        if (!iterator.hasNext()) return
        val firstView = iterator.next()

        fadeInView(firstView) { resumeCardsAnimation(iterator) }
    }

    private fun resumeCardsAnimation(iterator: Iterator<View>) {
        animateCardsIn(iterator)
    }

    private fun continueCardAnimation(iterator: Iterator<View>) {
        animateCardsIn(iterator)
    }

    private fun fadeInView(view: View, onAnimationEnd: () -> Unit) {
        view.alpha = 0f
        view.animate()
            .setDuration(200)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .alpha(1f)
            .withEndAction(onAnimationEnd)
            .start()
    }
}

/*
 * Shows a horizontal strip of promotional cards that spins through several laps of a repeating
 * list and stops on a chosen card, with all user touches blocked so only code can scroll it.
 * setupCards must run first: it builds the cards helper, layout manager and adapter, then centres
 * the first card once layout is done. spinToCard scrolls a set pixel distance, snaps to the exact
 * card when that scroll goes idle, and tells the listener when the snap goes idle. The adapter
 * gets this view as its listener, and onFinalImageReady keeps whatever view and resource it is
 * handed.
 */
package com.zalrilio.android.deals.ui.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.LinearLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.deals.R
import com.zalrilio.android.deals.databinding.LayoutPromosBinding
import com.zalrilio.android.deals.ui.CardViewAndCardRes
import com.zalrilio.android.deals.ui.views.interfaces.IRollingCardListener
import com.intuit.sdp.R as SdpR
import kotlin.math.roundToInt

class RollingCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), CardsPromotionsListener {

    private var selectedIndex: Int = 0
    /**
     * Flips on every idle event: false during the long spin, true during the snap, and false again
     * once a spin has finished.
     */
    private var returning: Boolean = false
    private val binding = LayoutPromosBinding.inflate(LayoutInflater.from(context), this)

    private var listener: IRollingCardListener? = null

    private lateinit var cardsHelper: PromotionalCardsHelper

    /**
     * Null means the default spacing is used; an attribute value of 0 is treated as unset by
     * takeIf.
     */
    private var itemSpacing: Int? = null

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.RollingCardsView, 0, 0)
            itemSpacing =
                ta.getDimensionPixelSize(R.styleable.RollingCardsView_itemSpacing, 0).takeIf { it != 0 }
            ta.recycle()
        }
    }

    var resultCardViewAndRes: CardViewAndCardRes? = null
        private set

    override fun onFinalImageReady(finalImageView: View, imageRes: Int) {
        resultCardViewAndRes = CardViewAndCardRes(finalImageView, imageRes)
    }

    /**
     * Must be called before spinToCard, because cardsHelper is lateinit and is only assigned here.
     */
    fun setupCards(cards: CardsArrangement) {
        cardsHelper = PromotionalCardsHelper(cards)

        val spacing = itemSpacing ?: resources.getDimension(SdpR.dimen._19sdp).roundToInt()
        val width = resources.getDimension(SdpR.dimen._60sdp).roundToInt()
        val layoutManager = CardsLayoutManager(context, width, spacing)
        layoutManager.setScaleDownBy(4)

        binding.promosList.apply {
            // Returning true consumes every touch, so the list cannot be dragged by hand.
            setOnTouchListener { _, _ -> true }

            setHasFixedSize(true)
            setItemViewCacheSize(5)

            this.layoutManager = layoutManager
            adapter = CardsPromotionsAdapter(cardsHelper, this@RollingCardsView)

            // Posting waits until layout has run, so child 0 exists and has a measured width.
            post {
                moveFirstCardToCenter(layoutManager)
            }
        }
    }

    /**
     * For example, strength 25 gives 5000 ms and 2 laps; with 8 cards and the card's last index at
     * 3, toPosition is 3 + 16 - 1 = 18, and the spin lands on 19.
     */
    fun spinToCard(strength: Int, promotionalCard: PromotionalCard) {
        val customInterpolator: Interpolator = PathInterpolatorCompat.create(0.2f, 0.2f, -0.2f, 0.99f)
        val view = binding.promosList.getChildAt(0)
        // One item's stride is the width plus twice the left margin, so both sides are assumed
        // equal; for example, 120 + 10 * 2 = 140 px.
        val viewWidth = view.width + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) * 2
        val spin = RollingVelocity.fromStrength(strength)
        selectedIndex = cardsHelper.lastIndexOf(promotionalCard)

        // The target stops one short, because the snap scroll on idle moves to toPosition + 1.
        val toPosition = selectedIndex + (cardsHelper.cardCount * spin.laps) - 1

        val smoothScroller = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The second idle ends the spin, and removing the listener stops it from
                    // firing on later scrolls.
                    if (returning) {
                        recyclerView.removeOnScrollListener(this)
                        listener?.onRollingFinished()
                    } else {
                        recyclerView.smoothScrollToPosition(toPosition + 1)
                    }
                    returning = !returning
                }
            }
        }

        (binding.promosList.adapter as CardsPromotionsAdapter).setFinalPosition(toPosition + 1)
        binding.promosList.addOnScrollListener(smoothScroller)
        // The scroll stops 15% of a stride short, so the snap finishes the move; for example, 18 *
        // 140 - 21 = 2499 px.
        val scrollX = toPosition * viewWidth - (viewWidth * 0.15f)
        binding.promosList.smoothScrollBy(scrollX.roundToInt(), 0, customInterpolator, spin.duration)
    }

    fun setListener(listener: IRollingCardListener) {
        this.listener = listener
    }

    /**
     * Intercepting every event keeps touches away from the card views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    /**
     * Initial load position beautification
     * Makes the first card centered
     */
    private fun moveFirstCardToCenter(layoutManager: CardsLayoutManager) {
        val view = binding.promosList.getChildAt(0)
        // The offset is half a card plus 2.2 left margins; for example, 120 / 2 + 10 * 2.2 = 82 px
        // from the left, applied to position 1.
        val viewWidth =
            view.width / 2f + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) * 2.2f
        layoutManager.scrollToPositionWithOffset(1, viewWidth.roundToInt())
    }
}

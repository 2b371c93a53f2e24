/*
 * Renders one plastic credit card face from a PlasticCreditCardDesign: background, network mark
 * and logo colors, central logo size, and the chip, contactless and paused indicators. bindCard is
 * the entry point, and bindMyCard maps a MyCardStatus and delegates to it. bindCard records
 * whether the card is paused before any other step, and every later step reads that flag to blend
 * colors with white and dim the card image. Layout changes clone the root's ConstraintSet, edit
 * one constraint and apply it back.
 */
package com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo.CreditCardStatus
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardInfo.MyCardStatus
import com.zalrilio.android.cards.creditcard.util.blendWithWhite
import com.zalrilio.android.cards.databinding.CreditCardMultipleCardChildLayoutBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.makeInvisible
import com.zalrilio.android.coreui.view.show
import com.intuit.sdp.R

class MultipleCreditCardChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val binding =
        CreditCardMultipleCardChildLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shared state between binding steps; it is written only at the start of bindCard and read by
     * blendIfPaused and updateStatusViews.
     */
    private var isPaused = false
    private fun dimCardImage() {
        binding.fifthImage.setColorFilter(
            "#80FFFFFF".toColorInt(),
        )
    }

    fun bindCard(
        cardDesign: PlasticCreditCardDesign,
        status: CreditCardStatus? = null,
        @DimenRes radius: Int = R.dimen._15sdp
    ) {
        // This must run first, because applyColors, applyLogo and updateStatusViews all read
        // isPaused; a null status counts as not paused.
        isPaused = status == CreditCardStatus.PAUSED
        applyColors(cardDesign)
        applyLogo(cardDesign)
        updateStatusViews(cardDesign, status)

        // The background comes last. The color filter that updateStatusViews set or cleared on
        // fifthImage belongs to the ImageView, so it still applies to the new drawable.
        setCardImage(
            cardDesign.backgroundColorHex,
            cardDesign.backgroundDrawable, radius
        )
    }

    fun bindMyCard(
        cardDesign: PlasticCreditCardDesign,
        status: MyCardStatus,
        radius: Int,
    ) {
        // This when is exhaustive, so adding a MyCardStatus value will not compile until it is
        // mapped here.
        val status = when (status) {
            MyCardStatus.ACTIVE -> CreditCardStatus.ACTIVE
            MyCardStatus.PAUSED -> CreditCardStatus.PAUSED
        }
        bindCard(
            cardDesign = cardDesign,
            status = status,
            radius = radius
        )
    }

    private fun blendIfPaused(color: Int): Int =
        if (isPaused) color.blendWithWhite() else color

    private fun applyColors(cardDesign: PlasticCreditCardDesign) {
        binding.lastImage.setColorFilter(
            blendIfPaused(
                cardDesign.visaColorHex.toColorInt()
            )
        )

        // A null bottom logo color makes the logo invisible; otherwise the logo is shown with that
        // color as its tint, blended when paused. toColorInt throws on a malformed hex string.
        cardDesign.bottomZalrilioLogoColorHex?.toColorInt()
            ?.let(::blendIfPaused)
            ?.let {
                binding.zalrilioLogoBottom.show()
                binding.zalrilioLogoBottom.imageTintList = ColorStateList.valueOf(it)
            }
            ?: binding.zalrilioLogoBottom.makeInvisible()
    }

    private fun applyLogo(cardDesign: PlasticCreditCardDesign) {
        val logoImage = binding.firstImage

        val color = cardDesign.centralLogoColorHex.toColorInt()

        logoImage.setImageResource(cardDesign.centralLogo.horizontal)
        logoImage.imageTintList =
            ColorStateList.valueOf(blendIfPaused(color))

        // The alpha is set only when present; when it is null, the view keeps whatever alpha it
        // already has.
        cardDesign.centralLogoColorAlpha
            ?.let { logoImage.alpha = it.toFloat() }

        // Applies the logo's widthPercentage through a ConstraintSet on the root layout.
        val constraintSet = ConstraintSet()
        // Cloning starts the set from the layout's current constraints, so only the logo's width
        // percentage changes.
        constraintSet.clone(binding.root)

        constraintSet.constrainPercentWidth(
            logoImage.id,
            cardDesign.centralLogo.widthPercentage
        )

        constraintSet.applyTo(binding.root)
    }

    private fun updateStatusViews(
        cardDesign: PlasticCreditCardDesign,
        status: CreditCardStatus?
    ) {
        // The branch order matters: the paused branch wins. A paused card that has a contactless
        // color still takes the first branch, so its chip group stays hidden and no contactless
        // tint is applied.
        when {
            isPaused -> {
                binding.creditCardPausedGroup.show()
                dimCardImage()

                binding.creditCardChipGroup.hide()
                hideVirtualLogo()

                // The virtual logo was hidden just above, so it reappears below titleText only on
                // paused cards without a contactless color.
                if (cardDesign.contactlessColorHex == null)
                    positionVirtualLogo(binding.titleText.id)
            }

            cardDesign.contactlessColorHex != null -> {
                clearColorFilter()
                binding.creditCardPausedGroup.hide()
                binding.creditCardChipGroup.show()

                val tint = cardDesign.contactlessColorHex.toColorInt()
                binding.fourthImage.setColorFilter(tint)
                hideVirtualLogo()
            }

            else -> {
                clearColorFilter()
                binding.creditCardPausedGroup.hide()
                binding.creditCardChipGroup.hide()

                positionVirtualLogo(binding.fourthGuideline.id)
            }
        }
    }

    private fun setCardImage(
        colorHex: String?,
        backgroundDrawable: Int?,
        radius: Int?,
    ) {
        context?.let { ctx ->
            val drawable = if (backgroundDrawable == null) {
                // With no drawable resource, a GradientDrawable is filled with the hex color, or
                // is transparent when colorHex is null.
                val color = if (colorHex != null) colorHex.toColorInt() else Color.TRANSPARENT
                GradientDrawable()
                    .apply {
                        setColor(color)
                        // Radius is a dimen resource id converted to pixels; a null radius leaves
                        // the corners square.
                        radius?.let { cornerRadius = ctx.resources.getDimensionPixelSize(it).toFloat() }
                    }
            } else ContextCompat.getDrawable(ctx, backgroundDrawable)
            binding.fifthImage.setImageDrawable(drawable)
        }
    }

    private fun clearColorFilter() {
        binding.fifthImage.colorFilter = null
    }

    private fun hideVirtualLogo() {
        binding.virtualLogo.hide()
    }

    private fun positionVirtualLogo(topId: Int) {
        binding.virtualLogo.show()

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)

        // The margin is resolved from the sdp dimen each time the logo is positioned.
        val margin = context.resources.getDimensionPixelSize(R.dimen._8sdp)

        // Connecting TOP to a BOTTOM anchor replaces the virtual logo's earlier top anchor. Each
        // call therefore moves the logo rather than adding a second constraint.
        constraintSet.connect(
            binding.virtualLogo.id,
            ConstraintSet.TOP,
            topId,
            ConstraintSet.BOTTOM,
            margin,
        )

        constraintSet.applyTo(binding.root)
    }

    companion object
}

/*
 * Displays a plastic-card request panel whose texts, button action and image entrance are set in
 * one bindCard call. showSuccessState later switches the panel to its success view. Nothing in
 * this class sequences the two calls, so the caller decides when the success state replaces the
 * request content.
 */
package com.zalrilio.android.cards.creditcard.requestcard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.cards.databinding.ViewRequestCreditPlasticCardBinding

internal class RequestPlasticCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding = ViewRequestCreditPlasticCardBinding.inflate(LayoutInflater.from(context), this, true)

    companion object

    /**
     * Fills the texts and button, starts the image animation, and returns the image view so the
     * caller can reach it. A null subtitle leaves the primary text empty.
     */
    fun bindCard(title: String, subtitle: String?, buttonTitle: String, onClick: () -> Unit): ImageView {
        binding.secondaryText.text = title
        binding.primaryText.text = subtitle
        binding.button.setOnClickListener { onClick() }
        binding.button.text = buttonTitle
        // Animates the image to translationX 0 and alpha 1, starting after 200 ms and running for
        // 500 ms. The move or fade only shows if the image starts offset or faded.
        binding.image.animate().apply {
            startDelay = 200
            duration = 500
            interpolator = DecelerateInterpolator()
            translationX(0f)
            alpha(1f)
        }.start()
        return binding.image
    }

    fun showSuccessState() {
        // Shows the switcher child at index 1, the second child.
        binding.switcher.displayedChild = 1
    }
}

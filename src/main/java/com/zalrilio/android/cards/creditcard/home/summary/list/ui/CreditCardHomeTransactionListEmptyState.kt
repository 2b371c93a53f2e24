/*
 * Builds a full-width, fixed-height empty-state block that inflates its own layout and animates
 * its children in. The constructor sets size, padding, margins and the layout animation. Nothing
 * clickable is set up until setOnClickAction puts a ripple background on the whole view, a rounded
 * background on textView1 and the click listener.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.CreditCardHomeTransactionListTransactionsEmptyStateBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.toRippleDrawable
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withSolidColor
import com.intuit.sdp.R as SdpR

internal class CreditCardHomeTransactionListEmptyState @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

  /**
   * Inflated with this view as parent, so the layout's views become its children.
   */
  private val binding: CreditCardHomeTransactionListTransactionsEmptyStateBinding =
    CreditCardHomeTransactionListTransactionsEmptyStateBinding.inflate(
      LayoutInflater.from(context), this
    )

  init {
    // Height in pixels from a scalable sdp dimension, so it follows screen size rather than
    // content.
    val height = context.resources.getDimensionPixelSize(SdpR.dimen._130sdp)
    val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    val layoutAnimationController =
      AnimationUtils.loadLayoutAnimation(
        context,
        R.anim.a
      )
    // Runs when the children are first laid out.
    layoutAnimation = layoutAnimationController
    val widthPadding = resources.getDimensionPixelSize(SdpR.dimen._13sdp)
    val horizontalMargin = context.resources.getDimensionPixelSize(SdpR.dimen._8sdp)
    // Only left and right padding change; top and bottom keep their current values.
    setPadding(widthPadding, paddingTop, widthPadding, paddingBottom)
    // Keeps any vertical margins already set, replacing only the horizontal ones
    params.setMargins(
      horizontalMargin,
      (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
      horizontalMargin,
      (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    )
    // layoutParams is still null in a freshly built view, so both vertical margins above fall back
    // to 0. The view leaves the constructor with full width, the fixed height and 8sdp side
    // margins.
    layoutParams = params
  }

  private fun createBackgroundDrawable(): GradientDrawable {
    return GradientDrawable().apply { shape = ShapeType.RECTANGLE.ordinal }
      .withSolidColor(context.getColorCompat(R.color.m))
      .withCornerRadius(context, SdpR.dimen._30sdp)
  }

  private fun createRippleDrawable(): RippleDrawable {
    return GradientDrawable().apply { shape = ShapeType.RECTANGLE.ordinal }
      .withSolidColor(context.getColorCompat(R.color.l))
      .withCornerRadius(context, R.dimen.b)
      .toRippleDrawable(context.getColorCompat(com.zalrilio.android.coreui.R.color.G0))
  }

  /**
   * Each call builds new drawables and replaces the earlier listener; textView1 gets the 30sdp
   * rounded background while the whole view gets the ripple.
   */
  fun setOnClickAction(onClick: () -> Unit) {
    background = createRippleDrawable()
    binding.textView1.background = createBackgroundDrawable()
    setOnClickListener { onClick() }
  }
}

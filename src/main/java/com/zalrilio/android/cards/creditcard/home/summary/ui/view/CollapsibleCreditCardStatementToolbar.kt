/*
 * Provides a MotionLayout header whose transition progress follows the scroll offset of the
 * AppBarLayout that holds it. It shows or hides header buttons by editing the constraint set with
 * id R.id.q6. After attach it registers itself as the offset listener, and each offset callback
 * maps the scroll position to a progress between 0 and 1. Three of the visibility setters go
 * through animateVisibility, which also updates the view. The main and secondary setters only
 * change the constraint set.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.CreditCardStatementHeaderLayoutBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.google.android.material.appbar.AppBarLayout

class CollapsibleCreditCardStatementToolbar

@JvmOverloads
constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attr, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    // The header is inflated and attached to this layout at construction, so every setter can
    // reach its views as soon as the object exists.
    val binding = CreditCardStatementHeaderLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // The view and its constraint set are both written, so MotionLayout keeps these values on later
    // transitions.
    // Showing fades and scales from 0 to 1 after a 200 ms delay and ends about 600 ms after the
    // call. Hiding is immediate.
    private fun animateVisibility(visible: Boolean, vararg views: View) {
        views.forEach { view ->
            val set = binding.motionLayout.getConstraintSet(R.id.q6)
            val constraint = set?.getConstraint(view.id)
            // This is true when the constraint set already marks the view VISIBLE. In that case
            // the animator below is built but never started, so a repeated show call does not
            // replay the fade. A view with no constraint compares null to VISIBLE, so it still
            // animates.
            val isGoneWithoutAnimation = constraint?.propertySet?.visibility == View.VISIBLE
            if (visible) {
                ValueAnimator.ofFloat(0f, 1f).apply {
                    setTarget(view)
                    addListener(object : Animator.AnimatorListener {
                        // This runs after the 200 ms start delay, so the view stays hidden until
                        // the fade actually begins.
                        override fun onAnimationStart(animation: Animator) {
                            constraint?.propertySet?.visibility = View.VISIBLE
                            view.show()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    // Scale and alpha take the same value, so the view grows from a point while
                    // fading in. At 0.5 it is half size and half opaque.
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        view.scaleY = value
                        view.scaleX = value
                        view.alpha = value
                    }
                    addListener(object : Animator.AnimatorListener {
                        // Only the constraint's values are set here; the view already holds 1 from
                        // the last update frame.
                        override fun onAnimationEnd(animation: Animator) {
                            constraint?.propertySet?.alpha = 1f
                            constraint?.transform?.scaleX = 1f
                            constraint?.transform?.scaleY = 1f
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    startDelay = 200
                    duration = 400

                }.run {
                    if (!isGoneWithoutAnimation) {
                        start()
                    }
                }
            } else {
                constraint?.propertySet?.visibility = View.GONE
                view.hide()
            }
        }
    }


    // This changes only the constraint set and leaves the view alone. INVISIBLE keeps the button's
    // layout space, unlike the GONE used in setSecondaryVisible.
    fun setMainVisible(visible: Boolean) {
        binding.motionLayout.getConstraintSet(R.id.q6).getConstraint(binding.btnPay.id).propertySet.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE;
    }

    fun setSettingsVisible(visible: Boolean) {
        animateVisibility(visible, binding.settingsBtn);
    }

    fun setExtraMoneyVisible(visible: Boolean) {
        animateVisibility(visible, binding.btnPositiveBalance);
    }

    fun setSecondaryVisible(visible: Boolean) {
        binding.motionLayout.getConstraintSet(R.id.q6).getConstraint(binding.tvPaymentDate.id).propertySet.visibility =
            if (visible) View.VISIBLE else View.GONE;
    }


    fun setDownloadPdfVisible(visible: Boolean) {
        animateVisibility(visible, binding.btnDownloadPdf);
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset is 0 when the bar is expanded and negative while it scrolls, so the sign is
        // flipped. With a range of 300 and an offset of -150 the progress is 0.5, and -300 gives
        // 1. The !! throws if the callback passes a null AppBarLayout.
        binding.root.progress = -verticalOffset.toFloat() / appBarLayout!!.totalScrollRange.toFloat()
    }

    override fun onAttachedToWindow() {
        // Only a grandparent that is an AppBarLayout is hooked up; under any other parent the
        // progress is never driven by scrolling.
        super.onAttachedToWindow()
        (parent?.parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    companion object
}

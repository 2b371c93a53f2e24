/*
 * Flips an ImageView around its vertical axis to swap its drawable. A hide rotation turns the view
 * edge-on, the drawable is replaced, and a show rotation turns it back, with both played in order
 * inside an AnimatorSet. The caller must start the returned set. The optional listener is told
 * about the halfway point and the end, and a null listener means no callbacks.
 */
package com.zalrilio.android.coreui.view.animation.flip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

class DrawableFlipAnimation {
    companion object {
        /**
         * Multiplied by the screen density to give the camera distance, so density 2 gives 16000,
         * which keeps the perspective stretch moderate during the rotation.
         */
        private const val CAMERA_DISTANCE_FACTOR: Int = 8000
    }

    var listener: FlipAnimationListener? = null
    private var duration: Long = 500L

    private fun createShowAnimator(viewContainer: ImageView): Animator {
        val show =
            ObjectAnimator.ofFloat(
                viewContainer,
                View.ROTATION_Y,
                90f,
                0f,
            )
        // Each half gets half of the duration, so the whole flip takes 500 ms.
        show.duration = duration / 2

        return show
    }

    private fun createHideAnimator(viewContainer: ImageView, newDrawable: Drawable?): Animator {
        val hide =
            ObjectAnimator.ofFloat(
                viewContainer,
                View.ROTATION_Y,
                0f,
                -90f,
            )
        hide.duration = duration / 2

        hide.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    listener?.onFlipHalfway()
                    // The drawable is swapped while the view is edge-on at -90 degrees, so the
                    // change is not seen, and onFlipHalfway fires just before the swap.
                    viewContainer.setImageDrawable(newDrawable)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            },
        )

        return hide
    }

    fun createFlipAnimation(viewContainer: ImageView, newDrawable: Drawable?): AnimatorSet {
        val scale = viewContainer.resources.displayMetrics.density
        viewContainer.cameraDistance =
            (CAMERA_DISTANCE_FACTOR * scale)

        val hide = createHideAnimator(viewContainer, newDrawable)
        val show = createShowAnimator(viewContainer)

        return AnimatorSet().apply {
            // Hide has to come first. Show starts at 90 degrees, the opposite edge, so the image
            // seems to keep turning the same way.
            playSequentially(hide, show)
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        listener?.onFlipEnd()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                },
            )
        }
    }
}

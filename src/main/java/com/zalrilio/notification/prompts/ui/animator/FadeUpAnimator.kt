/*
 * Extends RecyclerView's default item animator so added rows fade from transparent and rise from a
 * quarter of their height, while removes, moves and changes keep the inherited behavior.
 * animateAdd starts each add at once and records its holder in runningAdds. The end listener,
 * endAnimation and endAnimations clear that list. isRunning joins it with the parent's state, so
 * the all-finished signal waits for every add.
 */
package com.zalrilio.notification.prompts.ui.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Added rows fade in while rising a quarter of their height; other changes animate as in
 * DefaultItemAnimator.
 */
class FadeUpAnimator : DefaultItemAnimator() {

    private var interpolator: TimeInterpolator = LinearInterpolator()
    private val runningAdds = mutableListOf<RecyclerView.ViewHolder>()

    fun setInterpolator(interpolator: TimeInterpolator) {
        this.interpolator = interpolator
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        // Stops any animation still on a recycled view so leftover alpha or offset does not fight
        // the new start values.
        view.animate().cancel()
        view.alpha = 0f
        // Example: a 200 px row starts 50 px lower; a row not yet laid out has height 0 and only
        // fades.
        view.translationY = view.height * 0.25f
        // Tracked before dispatching the start so isRunning already reports true while the add
        // runs.
        runningAdds.add(holder)
        dispatchAddStarting(holder)
        view.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(addDuration)
            .setInterpolator(interpolator)
            .setListener(object : AnimatorListenerAdapter() {
                // A cut-short add snaps to its final look instead of staying faded or shifted.
                override fun onAnimationCancel(animation: Animator) {
                    view.alpha = 1f
                    view.translationY = 0f
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.animate().setListener(null)
                    // remove is false if the holder was already cleared, so the finish is
                    // dispatched once per add.
                    if (runningAdds.remove(holder)) {
                        dispatchAddFinished(holder)
                        // The last add to end, with no inherited animation left, reports that all
                        // animations are done.
                        if (!isRunning) dispatchAnimationsFinished()
                    }
                }
            })
            .start()
        // Returns false because the add starts right here, so RecyclerView does not need to call
        // runPendingAnimations for it.
        return false
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        item.itemView.animate().cancel()
        super.endAnimation(item)
    }

    override fun endAnimations() {
        // Iterates over a copy because each cancel can end its add and remove the holder from
        // runningAdds.
        runningAdds.toList().forEach { it.itemView.animate().cancel() }
        super.endAnimations()
    }

    override fun isRunning(): Boolean = runningAdds.isNotEmpty() || super.isRunning()
}

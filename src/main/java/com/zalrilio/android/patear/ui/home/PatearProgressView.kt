/*
 * Custom ConstraintLayout that inflates its own progress layout and shows an available balance as
 * text plus an animated progress bar. bindProgress fills the text and animates the bar toward the
 * new percentage. highlightProgress and restoreProgress work as a pair: the first saves the bar's
 * tint in defaultProgressTint and recolours bar and text, and the second puts the saved tint back.
 * setClickAction gives two child views one shared debounced handler.
 */
package com.zalrilio.android.patear.ui.home

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.coreui.view.util.animateProgress
import com.zalrilio.android.coreui.view.util.setProgressColor
import com.zalrilio.android.patear.databinding.LayoutPatearProgressViewBinding
import com.zalrilio.android.patear.domain.model.home.PatearHomeInformation

internal class PatearProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private companion object {
        const val TRANSLATION_DURATION_MS = 1000L
    }

    /**
     * Holds the bar tint from before highlighting; it is non-null only between highlightProgress
     * and restoreProgress.
     */
    private var defaultProgressTint: ColorStateList? = null
    private val binding: LayoutPatearProgressViewBinding = LayoutPatearProgressViewBinding.inflate(LayoutInflater.from(context), this)

    fun highlightProgress() {
        // The current tint is saved so restoreProgress can put it back. A second highlightProgress
        // call before restoring keeps the tint saved first.
        if (defaultProgressTint == null) {
            defaultProgressTint = binding.patearProgressBar.progressTintList
        }
        // The bar and the balance text both switch to colour d0, so they read as one highlighted
        // element.
        binding.patearProgressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.d0))
        binding.patearBalanceLeft.setTextColor(ContextCompat.getColor(context, R.color.d0))
    }

    fun restoreProgress() {
        // The tint is put back only if one was saved, and clearing it lets the next
        // highlightProgress save a fresh tint; the text always goes to q0 rather than to its
        // earlier colour.
        defaultProgressTint?.let { binding.patearProgressBar.progressTintList = it }
        defaultProgressTint = null
        binding.patearBalanceLeft.setTextColor(ContextCompat.getColor(context, R.color.q0))
    }

    /**
     * apply returns the binding, so this function returns it too.
     */
    fun bindProgress(patearHomeInformation: PatearHomeInformation) = binding.apply {
        val finalTint = patearHomeInformation.availablePercentage

        patearBalanceLeft.text = patearHomeInformation.availableText
        patearBalanceLeft.contentDescription = patearHomeInformation.availableText.translateMovementLabels()
        patearProgressBar.setProgressColor(finalTint)
        // The animation starts from the bar's current progress, so a bar at 20 with
        // availablePercentage 75 animates from 20 to 75 over 1000 ms.
        patearProgressBar.animateProgress(patearProgressBar.progress.toFloat(), finalTint.toFloat(), TRANSLATION_DURATION_MS)
    }

    fun setClickAction(onClick: () -> Unit) {
        binding.patearShowMore.setOnClickDebounced(onClick)
        binding.patearBalanceLeft.setOnClickDebounced(onClick)
    }

    /**
     * These aliases map the generated binding's view names onto the names used in this class.
     */
    private val LayoutPatearProgressViewBinding.patearProgressBar get() = progressBar
    private val LayoutPatearProgressViewBinding.patearBalanceLeft get() = messageText
    private val LayoutPatearProgressViewBinding.patearShowMore get() = percentText
}

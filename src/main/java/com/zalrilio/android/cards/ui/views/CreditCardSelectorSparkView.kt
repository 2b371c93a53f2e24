/*
 * A ConstraintLayout that inflates its bound layout as children, shows gradient-coloured text
 * through setTitle, and replays an animation on a main-thread coroutine started at construction.
 * The loop starts in init, not on attach, and runs until onDetachedFromWindow cancels the scope.
 */
package com.zalrilio.android.cards.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.cards.databinding.CreditCardSelectorSparkViewBinding
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.setGradientText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreditCardSelectorSparkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyle: Int = 0) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyle
) {

    /**
     * Passing this with attachToParent true adds the inflated views directly under this layout.
     */
    private val binding = CreditCardSelectorSparkViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val refreshIntervalMs = 5000L
    /**
     * Main dispatcher lets the loop touch views; the Job ties everything launched to one cancel.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    fun setTitle(title: String) {
        this.binding.loadingText.setGradientText(title, R.color.V, R.color.F1)
    }

    init {
        // Replays the spark animation once per interval until the view is detached.
        scope.launch {
            while (true) {
                binding.animationView.playAnimation()
                // delay suspends without blocking the main thread: the animation plays at once,
                // then at 5000 ms, 10000 ms, and so on.
                delay(refreshIntervalMs)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling interrupts the pending delay, which ends the loop.
        scope.cancel()
    }
}

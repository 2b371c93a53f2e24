package com.zalrilio.android.core.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.databinding.LayoutSlotsAmountTextItemViewBinding
import com.zalrilio.android.core.ui.holder.SlotsAmountTextViewHolder
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reusable slot animation adapter for amounts.
 *
 * Each character position is first shown masked and then revealed,
 * one position at a time from the start to the end.
 */

internal class SlotsAmountTextViewAdapter(
    private val context: Context,
    private val onItemClick: (() -> Unit)? = null,
    ) :
    RecyclerView.Adapter<SlotsAmountTextViewHolder>() {

    /**
     * stepDelayMillis is how long the masked frame stays up before the reveal starts.
     * loopDelayMillis is the pause between revealing one position and the next.
     */
    companion object {
        private const val stepDelayMillis = 100L
        private const val loopDelayMillis = 70L
    }

    /**
     * Changing the text size or colour through the setters triggers no rebind, so the new value
     * only reaches items bound afterwards.
     */
    private var textSize = context.resources.getDimension(com.intuit.ssp.R.dimen._20ssp)
    private var textColor = context.getColorCompat(R.color.N0)
    private var sign: String? = null
    private var integerPart: String = "0"
    private var decimalPart: String = ",00"
    private var currency: String? = "$"
    private var animating: Boolean = true

    private var maskedText: String? = null
    private var displayText: String? = null
    private var updateJob: Job? = null
    /**
     * Stays null when the hosting activity is not a LifecycleOwner. In that case updateAmount
     * shows the new amount at once, with no masked frame.
     */
    private var scope: CoroutineScope? = null

    init {
        maskedText = buildText()
        displayText = buildText()

        val lifecycleOwner = (FragmentComponentManager.findActivity(context) as? LifecycleOwner)
        lifecycleOwner?.lifecycleScope?.let { lifecycleScope ->
            scope = lifecycleScope
        }
    }

    /**
     * Counts the untrimmed length, so it can exceed the trimmed display text. Those extra
     * positions are skipped in onBindViewHolder.
     */
    override fun getItemCount(): Int = sign.orEmpty().length + currency.orEmpty().length + integerPart.length + decimalPart.length

    override fun onBindViewHolder(
        holder: SlotsAmountTextViewHolder,
        position: Int,
    ) {
        val masked = maskedText?.getOrNull(position)
        // No character here means the trim in buildText shortened the text, so binding is skipped.
        val current = displayText?.getOrNull(position) ?: return
        holder.setCharacter(masked, current, animating, textSize, textColor)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SlotsAmountTextViewHolder = SlotsAmountTextViewHolder(
        parent.context,
        LayoutSlotsAmountTextItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onItemClick,
    )

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    /**
     * Updates the displayed amount and immediately applies the masked text.
     * After a short delay, the adapter animates each item from its
     * masked character to the current display character.
     *
     * @param sign Optional prefix.
     * @param currency Optional currency symbol displayed in the adapter.
     * @param integer Integer part of the amount.
     * @param decimal Decimal part of the amount.
     * @param animate `true` keeps the rolling animation; `false` skips the delays.
     */
    fun updateAmount(sign: String?, currency: String?, integer: String, decimal: String, animate: Boolean) {
        val size = sign.orEmpty().length + currency.orEmpty().length + integer.length + decimal.length
        // This runs before the fields below are overwritten, so maskedText holds the previous
        // amount. resolveChar reuses it as the starting frame.
        maskedText = buildText()
        decimal.let { this.decimalPart = it }
        integer.let { this.integerPart = it }
        // A null sign or currency is stored as null, which clears that prefix.
        sign.let { this.sign = it }
        currency.let { this.currency = it }

        // Cancel any previous animation cycle before starting a new one.
        updateJob?.cancel()

        // A local copy lets the nullable property be smart-cast.
        val scope = scope
        if (scope != null) {
            updateJob = scope.launch {
                // Build the masked frame from the final amount.
                val buildText = buildText()
                // Example: old "$5,00" and new "$12,00" give the masked frame "$5,000". The '$' is
                // kept, indices 1 to 4 reuse the old characters, and index 5 has no old character,
                // so it becomes '0'.
                maskedText = buildText.mapIndexed { index, char ->
                    resolveChar(index, char)
                }.joinToString("").also { startText ->
                    // Keep the visible state on the masked frame while the adapter waits before reveal.
                    displayText = startText
                }
                // The masked frame is bound without the rolling animation.
                animating = false
                notifyItemRangeChanged(0, itemCount)
                delay(if (animate) stepDelayMillis else 0L)

                // Switch from the masked frame back to the actual amount.
                displayText = buildText()
                animating = animate
                // Every position of the new amount is notified, starting at 0.
                for (i in 0 until size) {
                    notifyItemChanged(i)
                    if (animate) delay(loopDelayMillis)
                }
            }
        } else {
            displayText = buildText()
            animating = animate
            for (i in 0 until size) {
                notifyItemChanged(i)
            }
            updateJob = null
        }
    }

    /**
     * Builds the final string for the amount that is being shown.
     */
    private fun buildText(): String {
        // Example: "-", "$", "1.234" and ",50" give "-$1.234,50". Surrounding whitespace is
        // dropped.
        return "${sign.orEmpty()}${currency.orEmpty()}$integerPart$decimalPart".trim()
    }

    /**
     * Returns the masked character for a position of the display.
     * Sign and currency characters are kept; otherwise the previously masked character is reused,
     * falling back to '0' (or '.' for a dot) when there is none or it is a sign or currency character.
     *
     * @param index Position of the character inside the display.
     * @param currentChar Character of the new amount at that position.
     *
     * @return
     * Masked character for that position.
     */
    private fun resolveChar(index: Int, currentChar: Char): Char {
        var char: Char = maskedText?.getOrNull(index) ?: '\u0000'
        return if (!currency.orEmpty().contains(currentChar) && !sign.orEmpty().contains(currentChar)) {
            if ((char == '\u0000' || currency.orEmpty().contains(char) || sign.orEmpty().contains(char))) {
                char = '.'
                // A dot position stays '.'; every other position falls back to '0'.
                if (currentChar != '.') '0' else char
            } else {
                char
            }
        } else {
            currentChar
        }
    }
}

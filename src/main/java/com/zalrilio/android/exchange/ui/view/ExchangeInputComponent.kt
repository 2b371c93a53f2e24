/*
 * Compound view holding two amount inputs whose edits are forwarded, as cent values, to a single
 * ExchangeAmountsListener. Each input has its own TextWatcher. The one on secondAmountInput
 * reports top changes and the one on firstAmountInput reports bottom changes. Either reports a
 * clear when its text becomes empty or its field gains focus. Programmatic writes through
 * setTopValue, setBottomValue and clearInputs detach the matching watchers first, so they do not
 * echo back to the listener. The style methods swap text appearances between error and normal.
 */
package com.zalrilio.android.exchange.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.databinding.DollarExchangeBinding

internal class ExchangeInputComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Property initializers run in declaration order, so the binding is ready before the watchers
     * are created and before init attaches them; the watchers read it only when text changes.
     */
    private var binding = DollarExchangeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setAmountListener is called, so edits and focus changes before then are
     * dropped by the safe calls.
     */
    private var amountListener: ExchangeAmountsListener? = null

    /**
     * Kept as fields so the same instances can be removed and re-added around programmatic writes;
     * a fresh watcher could not be removed.
     */
    private var topTextWatcher: TextWatcher = getTopTextWatcher()
    private var bottomTextWatcher: TextWatcher = getBottomTextWatcher()

    init {

        binding.secondAmountInput.addTextChangedListener(topTextWatcher)
        binding.firstAmountInput.addTextChangedListener(bottomTextWatcher)

        initFocusListeners()
    }

    private fun initFocusListeners() {
        // Gaining focus on either field reports onAmountsCleared; losing focus reports nothing.
        binding.secondAmountInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) amountListener?.onAmountsCleared()
        }
        binding.firstAmountInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) amountListener?.onAmountsCleared()
        }
    }

    private fun getBottomTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every text change; emptying the field reports a clear instead of an
                // amount, so onBottomAmountChanged is never sent for empty text.
                if (s.isNullOrEmpty())
                    amountListener?.onAmountsCleared()
                else
                    amountListener?.onBottomAmountChanged(binding.firstAmountInput.amountInCents)
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    private fun getTopTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same rule as the bottom watcher: empty text reports a clear, anything else
                // reports the top field's amount in cents.
                if (s.isNullOrEmpty())
                    amountListener?.onAmountsCleared()
                else
                    amountListener?.onTopAmountChanged(
                        binding.secondAmountInput.amountInCents
                    )
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    fun clearInputs() {
        // Watchers are detached so clearing the inputs does not notify the listener.
        binding.secondAmountInput.removeTextChangedListener(topTextWatcher)
        binding.firstAmountInput.removeTextChangedListener(bottomTextWatcher)

        binding.firstAmountInput.setText("")
        binding.secondAmountInput.setText("")

        // Re-attached only after both setText calls, so neither clearing step reaches the
        // listener.
        binding.secondAmountInput.addTextChangedListener(topTextWatcher)
        binding.firstAmountInput.addTextChangedListener(bottomTextWatcher)

    }

    fun getBottomAmountInCents(): Long {
        return binding.firstAmountInput.amountInCents
    }

    fun getTopAmountInCents(): Long {
        return binding.secondAmountInput.amountInCents
    }

    fun setAmountListener(amountListener: ExchangeAmountsListener) {
        this.amountListener = amountListener
    }

    /**
     * Writes the bottom field without notifying the listener; only the bottom watcher is detached,
     * since only firstAmountInput changes.
     */
    fun setBottomValue(cents: Long) {
        binding.firstAmountInput.removeTextChangedListener(bottomTextWatcher)
        binding.firstAmountInput.amountInCents = cents
        binding.firstAmountInput.addTextChangedListener(bottomTextWatcher)
    }

    /**
     * Applies error appearances to the title, both inputs and the result view;
     * setEditTextsNormalStyle restores the same four views.
     */
    fun setEditTextsErrorStyle() {

        TextViewCompat.setTextAppearance(binding.titleView, R.style.ExchangeTitleError)

        TextViewCompat.setTextAppearance(binding.firstAmountInput, R.style.ExchangeBottomInputError)
        TextViewCompat.setTextAppearance(binding.resultView, R.style.ExchangeResultError)

        TextViewCompat.setTextAppearance(binding.secondAmountInput, R.style.ExchangeTopInputError)
    }

    fun setEditTextsNormalStyle() {
        TextViewCompat.setTextAppearance(binding.titleView, R.style.ExchangeTitleNormal)

        TextViewCompat.setTextAppearance(binding.firstAmountInput, R.style.ExchangeBottomInputNormal)
        TextViewCompat.setTextAppearance(binding.resultView, R.style.ExchangeResultNormal)

        TextViewCompat.setTextAppearance(binding.secondAmountInput, R.style.ExchangeTopInputNormal)
    }

    /**
     * Counterpart of setBottomValue for secondAmountInput, detaching just the top watcher during
     * the write.
     */
    fun setTopValue(cents: Long) {
        binding.secondAmountInput.removeTextChangedListener(topTextWatcher)
        binding.secondAmountInput.amountInCents = cents
        binding.secondAmountInput.addTextChangedListener(topTextWatcher)
    }
}

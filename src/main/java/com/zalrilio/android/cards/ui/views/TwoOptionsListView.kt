/*
 * A two-choice selector that keeps the chosen side in activeFirstItem and repaints both options
 * together through selectFirst or selectSecond, swapping background, text colour, check icon and
 * accessibility description. Styling and labels come from XML attributes read once in init, which
 * also wires the click handlers. Programmatic changes go through setIsActiveOne, which always
 * notifies the listener; user clicks repaint without notifying unless no choice existed yet.
 */
package com.zalrilio.android.cards.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.TwoOptionsListBinding
import com.zalrilio.android.core.util.extensions.getColor

class TwoOptionsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val binding = TwoOptionsListBinding.inflate(LayoutInflater.from(context), this, true)

    private var optionSelectedListener: OptionSelectedListener? = null

    /**
     * These values apply when the view is created without attributes; the init block replaces them
     * from XML.
     */
    private var selectedBackground: Int =
        R.drawable.selected_option_background
    private var unselectedBackground: Int =
        R.drawable.unselected_option_background
    private var selectedTextColor: Int =
        context.getColor(com.zalrilio.android.coreui.R.color.primary_light)
    private var unselectedTextColor: Int =
        context.getColor(com.zalrilio.android.coreui.R.color.text_secondary)

    interface OptionSelectedListener {
        fun onOptionSelected()
    }

    /**
     * null means no option is chosen; true is the first option, false the second. It is set from
     * XML in init and otherwise changed only inside this class.
     */
    var activeFirstItem: Boolean? = null
        private set

    fun setIsActiveOne(activeFirstItem: Boolean) {
        this.activeFirstItem = activeFirstItem
        // The repaint is posted to the view's message queue and runs later, while the listener
        // call below happens at once, so a listener reading activeFirstItem sees the new value
        // before the options are redrawn.
        handler.post {
            if (activeFirstItem) selectFirst()
            else selectSecond()
        }
        optionSelectedListener?.onOptionSelected()
    }

    fun setOptionSelectedListener(optionSelectedListener: OptionSelectedListener) {
        this.optionSelectedListener = optionSelectedListener
    }

    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.TwoOptionsListView, 0, 0)

            // Defaults to true when the attribute is missing, so a view inflated from XML starts
            // with the first option chosen.
            activeFirstItem = typedArray.getBoolean(R.styleable.TwoOptionsListView_activeFirstItem, true)

            val firstOptionText = resources.getText(
                typedArray.getResourceId(R.styleable.TwoOptionsListView_firstOptionText, R.string.first_option_default_text)
            )
            val secondOptionText = resources.getText(
                typedArray.getResourceId(R.styleable.TwoOptionsListView_secondOptionText, R.string.second_option_default_text)
            )

            selectedBackground = typedArray.getResourceId(
                R.styleable.TwoOptionsListView_selectedBackground, R.drawable.selected_option_background
            )
            unselectedBackground = typedArray.getResourceId(
                R.styleable.TwoOptionsListView_unselectedBackground, R.drawable.unselected_option_background
            )

            selectedTextColor = typedArray.getColor(
                R.styleable.TwoOptionsListView_selectedTextColor,
                context.getColor(com.zalrilio.android.coreui.R.color.primary_light)
            )
            unselectedTextColor = typedArray.getColor(
                R.styleable.TwoOptionsListView_unselectedTextColor,
                context.getColor(com.zalrilio.android.coreui.R.color.text_secondary)
            )

            binding.firstOption.label.text = firstOptionText
            binding.secondOption.label.text = secondOptionText
            // Only the label colours are set in init, with the first shown as selected;
            // backgrounds and the check icon keep their layout values until a select call runs.
            binding.firstOption.label.setTextColor(selectedTextColor)
            binding.secondOption.label.setTextColor(unselectedTextColor)

            // Click handlers are attached only here, so a view created without attributes responds
            // to setIsActiveOne but not to taps.
            binding.firstOption.root.setOnClickListener { onFirstClick() }
            binding.secondOption.root.setOnClickListener { onSecondClick() }

            typedArray.recycle()
        }
    }

    /**
     * Gives the first option the selected look and the second the unselected look; selectSecond
     * mirrors it, so each call leaves exactly one option marked.
     */
    private fun selectFirst() {
        binding.firstOption.root.setBackgroundResource(selectedBackground)
        binding.firstOption.label.setTextColor(selectedTextColor)
        binding.firstOption.icon.visibility = View.VISIBLE
        // Only the selected option gets a description, built by formatting its label text into
        // selected_option_description; the other option's description is cleared to null.
        binding.firstOption.root.contentDescription = context.getString(R.string.selected_option_description, binding.firstOption.label.text)

        binding.secondOption.root.setBackgroundResource(unselectedBackground)
        binding.secondOption.label.setTextColor(unselectedTextColor)
        binding.secondOption.icon.visibility = View.GONE
        binding.secondOption.root.contentDescription = null
    }

    private fun selectSecond() {
        binding.secondOption.root.setBackgroundResource(selectedBackground)
        binding.secondOption.label.setTextColor(selectedTextColor)
        binding.secondOption.icon.visibility = View.VISIBLE
        binding.secondOption.root.contentDescription =
            context.getString(R.string.selected_option_description, binding.secondOption.label.text)

        binding.firstOption.root.setBackgroundResource(unselectedBackground)
        binding.firstOption.label.setTextColor(unselectedTextColor)
        binding.firstOption.icon.visibility = View.GONE
        binding.firstOption.root.contentDescription = null
    }

    // With no option chosen yet, a click only records the choice and notifies the listener.
    private fun onFirstClick() {
        // Clicking the already active option does nothing; clicking the inactive one flips the
        // state and repaints at once, without calling the listener.
        activeFirstItem?.let {
            if (!it) {
                activeFirstItem = !it
                selectFirst()
            }
        } ?: let {
            activeFirstItem = true
            optionSelectedListener?.onOptionSelected()
        }
    }

    private fun onSecondClick() {
        activeFirstItem?.let {
            if (it) {
                activeFirstItem = !it
                selectSecond()
            }
        } ?: let {
            activeFirstItem = false
            optionSelectedListener?.onOptionSelected()
        }
    }
}

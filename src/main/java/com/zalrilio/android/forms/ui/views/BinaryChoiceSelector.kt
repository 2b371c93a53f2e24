/*
 * A LinearLayout that builds one clickable TextView of equal weight per option and keeps one
 * option selected. setOptions replaces all children and gives each its index as view id, plus a
 * background from the styled attributes. A click or a call to select goes through selectOption: it
 * marks the child whose index equals the id, reapplies the text colour and reports index and text
 * to the registered listener.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalrilio.android.core.R.drawable
import com.zalrilio.android.core.util.extensions.getColorValue
import com.zalrilio.android.forms.R

class BinaryChoiceSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The resource ids are filled from styled attributes in init and stay 0 when no AttributeSet
     * is given.
     */
    private var listener: BynarySelectionListener? = null
    private var firstBackgroundRes: Int = 0
    private var secondBackgroundRes: Int = 0
    private var textColorRes: Int = 0

    companion object {
        private const val textSize = 12f
    }

    init {
        // setOptions calls removeAllViews, so these inflated children are dropped once options are
        // set.
        LayoutInflater.from(context).inflate(R.layout.layoutTwo, this)

        attrs?.let {
            val styleableAttrs = context.obtainStyledAttributes(attrs, R.styleable.styleableAttrs, 0, 0)
            firstBackgroundRes = styleableAttrs.getResourceId(
                R.styleable.styleableAttrs_styleableOffset,
                drawable.firstOptionBackground
            )
            secondBackgroundRes = styleableAttrs.getResourceId(
                R.styleable.styleableAttrs_styleableIndexOne,
                drawable.secondOptionBackground
            )
            textColorRes = styleableAttrs.getResourceId(
                R.styleable.styleableAttrs_styleableIndexTwo,
                drawable.optionTextColor
            )
            // A TypedArray must be recycled after its values are read.
            styleableAttrs.recycle()
        }
    }

    /**
     * Three options get backgrounds first, second, second: only index 0 uses the first.
     */
    private fun getBackgroundRes(index: Int): Int {
        return when (index) {
            0 -> firstBackgroundRes
            else -> secondBackgroundRes
        }
    }

    private fun applyTextColor(view: TextView) {
        view.setTextColor(context.getColorStateList(textColorRes))
    }

    /**
     * Children that are not TextViews are skipped, since the safe cast gives null. An id that
     * matches no child clears every selection but is still reported to the listener; with no
     * children the range 0..-1 is empty.
     */
    fun selectOption(id: Int, text: CharSequence) {
        val count = this.childCount - 1
        for (i in 0..count) {
            getChildAt(i)?.let { v ->
                (v as? TextView).apply {
                    this?.isSelected = i == id
                }?.also {
                    // Uses a colour state list, so the text colour can follow the selected state
                    // just set.
                    applyTextColor(it)
                }
            }
        }
        listener?.onItemSelected(id, text.toString())
    }

    /**
     * The view id is the option index assigned in setOptions.
     */
    private fun onOptionClicked(textView: TextView, view: View) {
        selectOption(view.id, textView.text)
    }

    fun setOptions(options: Array<CharSequence>) {

        removeAllViews()

        options.mapIndexed { index, it ->

            (TextView(
                this@BinaryChoiceSelector.context,
                null
            ) as TextView).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, BinaryChoiceSelector.textSize)
                gravity = Gravity.CENTER
                isClickable = true
                // A weight of 1 on every option splits the layout's space evenly between them.
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT,
                    1f
                )
                setTextColor(context.getColorValue(textColorRes))
                setBackgroundResource(getBackgroundRes(index))
                text = it
                // selectOption compares this id with child positions, so it has to equal the index
                // at which the view is added.
                id = index
                setOnClickListener { v ->
                    onOptionClicked(
                        this,
                        v
                    )
                }
            }
        }.forEach {
            addView(it)
        }
    }

    /**
     * Has the same effect as a click, including the listener callback.
     */
    fun select(itemIndex: Int, stringValue: String) {
        selectOption(itemIndex, stringValue)
    }

    fun setListener(bynarySelectionListener: BynarySelectionListener) {
        this.listener = bynarySelectionListener
    }


}

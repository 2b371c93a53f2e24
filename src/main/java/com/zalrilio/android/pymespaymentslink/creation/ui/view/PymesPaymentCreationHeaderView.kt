/*
 * A title input with a live character counter that reports every text change to an optional
 * listener. Each change runs through one TextWatcher: it calls removeLastNewline on the text,
 * passes the resulting title to the listener and refreshes the counter.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.core.util.extensions.removeLastNewline
import com.zalrilio.android.pymespaymentslink.R.string
import com.zalrilio.android.pymespaymentslink.databinding.PymesPaymentCreationHeaderBinding
import com.intuit.sdp.R.dimen

class PymesPaymentCreationHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        PymesPaymentCreationHeaderBinding.inflate(LayoutInflater.from(context), this)

    var title: String
        get() = binding.inputField.text.toString()
        set(value) {
            // setText fires the watcher, so setting the title also calls the listener and updates
            // the counter.
            binding.inputField.setText(value)
        }

    /**
     * Stays null until setOnChangeHeader is called, so earlier edits only update the counter.
     */
    private var changeListener: ((String) -> Unit)? = null

    init {
        // A parent may replace these params when it adds this view.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        context.resources.getDimensionPixelSize(dimen._18sdp).let {
            // Horizontal padding is 18sdp, bottom 13sdp and top zero.
            setPadding(it, 0, it, context.resources.getDimensionPixelSize(dimen._13sdp))
        }
        orientation = VERTICAL

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(value: Editable?) {
                // If this edits the text, the watcher runs again for the new content before this
                // call returns.
                value?.removeLastNewline()
                changeListener?.invoke(title)
                binding.titleText.text = getCountText(title.length)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        })

        // The counter shows zero until the first edit fires the watcher.
        binding.titleText.text = getCountText(0)
    }

    /**
     * The counter string resource formats the given length, e.g. 12 for a twelve-character title.
     */
    private fun getCountText(number: Int): CharSequence =
        context.getString(string.payment_creation_header_counter, number)

    fun setOnChangeHeader(onChangeHeader: (String) -> Unit) {
        changeListener = onChangeHeader
    }

    companion object
}

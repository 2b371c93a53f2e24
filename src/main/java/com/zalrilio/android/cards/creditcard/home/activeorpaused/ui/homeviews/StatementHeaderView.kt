/*
 * Header row with a text and a button, whose visibility comes from a boolean XML attribute when
 * the view is inflated. bind sets the text, moves the root's transition to its end state and
 * attaches the click listener.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.homeviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CurrentStatementHeaderModel
import com.zalrilio.android.cards.databinding.CreditCardCurrentStatementHeaderViewBinding
import com.zalrilio.android.coreui.view.makeInvisible
import com.zalrilio.android.coreui.view.show

class StatementHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyle,
    defStyleRes,
) {
    private val binding = CreditCardCurrentStatementHeaderViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var listener: (() -> Unit)? = null

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.M, 0, 0)

            // The button is shown when the attribute is absent; otherwise it is made invisible
            // rather than removed.
            if (array.getBoolean(R.styleable.M_N, true)) {
                binding.button.show()
            } else binding.button.makeInvisible()

            // The styled attribute array must be recycled once read.
            array.recycle()
        }
    }

    fun bind(model: CurrentStatementHeaderModel, listener: (() -> Unit)?) {
        binding.firstText.text = model.text

        binding.root.transitionToEnd()

        this.listener = listener

        // A null listener leaves the button's click handling as it was.
        listener?.let { clickListener ->
            binding.button.setOnClickListener { clickListener.invoke() }
        }
    }
}

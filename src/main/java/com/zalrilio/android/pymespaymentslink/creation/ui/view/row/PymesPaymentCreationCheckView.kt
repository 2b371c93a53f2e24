/*
 * Wraps a switch as a weighted row action whose result is its checked state, sent to the listener
 * whenever the switch is clicked.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui.view.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalrilio.android.pymespaymentslink.databinding.PymesPaymentCreationCheckBinding

class PymesPaymentCreationCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PymesPaymentCreationRowAction<Boolean>(context, attrs, defStyleAttr) {

    private val binding = PymesPaymentCreationCheckBinding.inflate(
        LayoutInflater.from(context), this)

    init {
        val params = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        layoutParams = params

        // By the time the click listener runs, the switch has already toggled, so getResult reads
        // the new value. Because this is a click listener, setCheckedState changes the switch
        // without notifying.
        binding.checkSwitch.setOnClickListener { onCheckClicked(this, it) }
    }

    private fun onCheckClicked(checkView: PymesPaymentCreationCheckView, view: View){
        checkView.notifyResultChanged()
    }

    fun setCheckedState(isChecked: Boolean){
        binding.checkSwitch.isChecked = isChecked
    }

    /**
     * A disabled switch takes no clicks, so it sends nothing until it is enabled again.
     */
    fun setEnabledState(isEnabled: Boolean){
        binding.checkSwitch.isEnabled = isEnabled
    }

    override fun getResult(): Boolean {
        return binding.checkSwitch.isChecked
    }
}

/*
 * A custom view that inflates its item layout into itself and exposes one setter for the label
 * text.
 */
package com.zalrilio.android.insurances.purchase.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.insurances.databinding.InsuranceRequiredItemBinding

class InsuranceRequiredItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * With attachToParent set to true, the inflated children sit directly under this
     * ConstraintLayout.
     */
    private val binding: InsuranceRequiredItemBinding =
        InsuranceRequiredItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setItemText(itemText: String) {
        binding.labelText.text = itemText
    }
}

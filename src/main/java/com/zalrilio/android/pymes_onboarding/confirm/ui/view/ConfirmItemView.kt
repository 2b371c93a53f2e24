/*
 * A LinearLayout that inflates its own row layout into itself and shows one pair: a label taken
 * from a string resource id and a plain value text.
 */
package com.zalrilio.android.pymes_onboarding.confirm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.pymes_onboarding.confirm.model.ItemDetail
import com.zalrilio.android.pymes_onboarding.databinding.PymesConfirmItemViewBinding

class ConfirmItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Passing attachToRoot true adds the inflated views as children of this layout, so no addView
     * call is needed.
     */
    private val binding: PymesConfirmItemViewBinding =
        PymesConfirmItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindItem(item: ItemDetail) {
        binding.firstText.setText(item.name)
        binding.secondText.text = item.value
    }
}

/*
 * Concrete FormView that inflates FormViewBinding into itself and exposes that binding's
 * formViewLayout as its formViewLayout.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.forms.databinding.FormViewBinding

class ScrollableFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FormView(context, attrs, defStyle, defStyleRes) {

    override val formViewLayout: LinearLayout
        get() = binding.formViewLayout

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view.
     */
    private val binding: FormViewBinding = FormViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
}

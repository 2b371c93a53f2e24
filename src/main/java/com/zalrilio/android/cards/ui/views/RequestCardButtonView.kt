/*
 * Shows one tab entry: the layout is inflated straight into this ConstraintLayout, bind fills its
 * label and icon from a TabUiModel, and setMyHomeAppearance restyles only the icon, so the two
 * calls can run in either order.
 */
package com.zalrilio.android.cards.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.cards.databinding.TabRequestCardBinding
import com.zalrilio.android.cards.ui.models.TabUiModel
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.coreui.R

class RequestCardButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val binding =
        TabRequestCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(element: TabUiModel) {
        binding.apply {
            // title and image are resource ids, resolved here rather than stored as text or
            // drawables.
            label.text = context.getString(element.title)
            icon.setImageResource(element.image)
        }
    }
    fun setMyHomeAppearance() {
        context?.let { binding.icon.setColorFilter(it.getColor(R.color.primary_light)) }
        binding.icon.setBackgroundResource(R.drawable.home_icon_background)
    }
}

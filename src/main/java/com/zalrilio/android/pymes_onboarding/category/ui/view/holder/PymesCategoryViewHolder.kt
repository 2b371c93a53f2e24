/*
 * Renders one selectable business category as an outlined text button. bind casts the item to
 * PymesCategoryModel, and bindCategory wires a click on the whole row to the callback. bindButton
 * picks a color from isSelected, and styleButton applies that color to both the text and a newly
 * built rounded, stroked background.
 */
package com.zalrilio.android.pymes_onboarding.category.ui.view.holder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.zalrilio.android.core.util.extensions.getColor as getColorRes
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withStrokeRes
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryItem
import com.zalrilio.android.pymes_onboarding.category.model.PymesCategoryModel
import com.zalrilio.android.pymes_onboarding.databinding.PymesBusinessCategoryHolderViewBinding
import com.intuit.sdp.R.dimen

class PymesCategoryViewHolder(private val view: View) :
    AbstracPymeCategoryViewHolder<PymesCategoryModel>(view) {
    private val binding = PymesBusinessCategoryHolderViewBinding.bind(view)

    override fun bind(item: PymesCategoryItem, onCategoryClick: (PymesCategoryItem) -> Unit) {
        // A ClassCastException follows if the adapter sends anything other than a
        // PymesCategoryModel here.
        bindCategory(item as PymesCategoryModel, onCategoryClick)
    }

    fun bindCategory(
        model: PymesCategoryModel,
        onCategoryClick: (PymesCategoryItem) -> Unit
    ) {
        // The listener is replaced on every bind, so a recycled holder reports the model it
        // currently shows.
        view.setOnClickListener { onCategoryClick(model) }
        with(binding.titleText) {
            bindButton(this, model)
        }
    }

    private fun bindButton(categoryButton: TextView, category: PymesCategoryModel) {
        with(categoryButton) {
            text = category.title
            // Both branches restyle, so a recycled holder never keeps the previous item's color.
            if (category.isSelected) {
                styleButton(this, color.y)
            } else {
                styleButton(this, color.G0)
            }

        }
    }

    /**
     * Each call builds a new GradientDrawable, so no two buttons share one mutable background.
     */
    private fun styleButton(categoryButton: TextView, styleColor: Int) {
        with(view.context) {
            categoryButton.setTextColor(getColorRes(styleColor))
            // Rounded rectangle outlined and tinted with the style color
            categoryButton.background = GradientDrawable().apply { shape = ShapeType.RECTANGLE.ordinal }
                .withStrokeRes(this, dimen._1sdp, styleColor)
                .withCornerRadius(this, dimen._4sdp)
        }
    }
}

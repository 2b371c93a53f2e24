/*
 * Shows one selectable category row. bind copies a model's id, title and description into the
 * inflated binding and sets a click listener that returns that same model to the caller. A private
 * flag tracks selection, and updateSelection restyles the row only when the flag changes, so the
 * colors change and the icon flip animation runs once per change. Padding is set once at
 * construction from a scalable dimension.
 */
package com.zalrilio.android.pymes_onboarding.picker.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.core.R.drawable
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.animation.flip.DrawableFlipAnimation
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.databinding.PymesCategoryOptionViewBinding
import com.zalrilio.android.pymes_onboarding.picker.model.PymesCategoryOptionModel
import com.intuit.sdp.R.dimen

internal class PymesCategoryOptionView : ConstraintLayout {

    /**
     * Callers can read this; it stays empty until bind runs.
     */
    var categoryId: String = ""
    private val binding: PymesCategoryOptionViewBinding = PymesCategoryOptionViewBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * This starts as false. A model bound as unselected therefore causes no style call, and the
     * row keeps the layout's own colors and icon until it is first selected.
     */
    private var selected: Boolean = false
    private val flipAnimation = DrawableFlipAnimation()

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        resources.getDimensionPixelSize(dimen._20sdp).run {
            setPadding(this, this, this, this)
        }
    }

    private fun onCategoryOptionClicked(
        onCategoryOptionClick: (PymesCategoryOptionModel) -> Unit,
        categoryModel: PymesCategoryOptionModel,
        view: View
    ) {
        onCategoryOptionClick(categoryModel)
    }

    private fun applySelectedStyle() {
        setBackgroundColor(context.getColor(color.q0))
        binding.secondText.setTextColor(context.getColor(color.p0))
        binding.firstText.setTextColor(context.getColor(color.L0))
        // Each change builds and starts a new flip animation that swaps the icon to the selected
        // drawable.
        flipAnimation
            .createFlipAnimation(
                binding.icon,
                context.getDrawableCompat(drawable.p),
            )
            .start()
    }

    private fun applyUnselectedStyle() {
        setBackgroundColor(context.getColor(android.R.color.transparent))
        binding.secondText.setTextColor(context.getColor(color.q0))
        binding.firstText.setTextColor(context.getColor(color.K0))
        flipAnimation
            .createFlipAnimation(
                binding.icon,
                context.getDrawableCompat(R.drawable.n),
            )
            .start()
    }

    private fun setDescription(description: String) {
        // Blank includes whitespace-only text; in that case the line is removed from layout
        // instead of being shown empty.
        if (description.isBlank())
            binding.firstText.visibility = View.GONE
        else
            binding.firstText.text = description
    }

    private fun setState(isSelected: Boolean) {
        if (isSelected)
            applySelectedStyle()
        else
            applyUnselectedStyle()
    }

    fun bind(
        categoryModel: PymesCategoryOptionModel,
        onCategoryOptionClick: (PymesCategoryOptionModel) -> Unit,
    ) {
        // The first call applies the model's state before the texts are set. The second call is
        // then a no-op because the flag already matches.
        updateSelection(categoryModel.isSelected)
        categoryId = categoryModel.id
        binding.secondText.text = categoryModel.title
        setDescription(categoryModel.description)
        updateSelection(categoryModel.isSelected)
        // The listener captures the model as it was bound, so a click reports that instance.
        setOnClickListener { onCategoryOptionClicked(onCategoryOptionClick, categoryModel, it) }
    }

    fun updateSelection(isSelected: Boolean) {
        if (selected != isSelected) {
            selected = isSelected
            setState(isSelected)
        }
    }
}

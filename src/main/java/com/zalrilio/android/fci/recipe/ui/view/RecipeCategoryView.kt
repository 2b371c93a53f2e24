/*
 * Shows a row of category items, one per RecipeType value in declaration order, above a progress
 * bar filled with a left-to-right gradient of every type's color. Nothing is added until
 * setOnChangeCategoryListener runs: it builds the items, makes each click update the selection and
 * then call the caller's callback, and installs the gradient. setFilter selects a category by a
 * profile type's name and relies on those items already being present.
 */
package com.zalrilio.android.fci.recipe.ui.view

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.fci.R.drawable
import com.zalrilio.android.fci.databinding.ViewRecipeCateogryBinding
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.zalrilio.android.fci.recipedetail.model.RecipeType

class RecipeCategoryView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr) {
    private val binding = ViewRecipeCateogryBinding.inflate(LayoutInflater.from(context), this, true)
    private val recipeTypes = RecipeType.values().toList()

    private fun updateSelection(recipeType: RecipeType, list: List<RecipeType>) {
        binding.progressBar.progress = recipeType.progress
        // Child index is taken to equal the enum ordinal, which holds because items are added in
        // values() order. For example, selecting ordinal 1 of four types makes indices 0 and 1
        // fully shown and dims indices 2 and 3. Missing children come back null and are skipped,
        // so only progress changes before the items exist.
        for (i in list.indices) {
            val child = binding.layout.getChildAt(i)
            if (child is RecipeCategoryViewItem) {
                if (i <= recipeType.ordinal) {
                    child.updateActivation(false)
                } else {
                    child.updateActivation(true)
                }
            }
        }
    }

    private fun setProgressGradient(list: List<RecipeType>) {
        val colors = list.map { type ->
            this.context.getColorCompat(type.color)
        }
        val backgroundProgressDrawable = context.getDrawableCompat(drawable.a)
        val progressGradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colors.toIntArray()
        )

        val layers = arrayOf(backgroundProgressDrawable,
            ClipDrawable(progressGradientDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
        )
        binding.progressBar.progressDrawable = LayerDrawable(layers)
    }

    fun setOnChangeCategoryListener(onChangeCategory: (recipeType: RecipeType) -> Unit) {
        // Each call appends a full set of items to whatever the layout already holds.
        for (recipeType in recipeTypes) {
            RecipeCategoryViewItem(context).apply {
                bind(recipeType) {
                    updateSelection(it, recipeTypes)
                    onChangeCategory(it)
                }
            }.let {
              binding.layout.addView(it)
            }
        }
        setProgressGradient(recipeTypes)
    }

    fun setFilter(mutualFundUserProfileType: MutualFundUserProfileType) {
        updateSelection(RecipeType.fromString(mutualFundUserProfileType.name), recipeTypes)
    }
}

/*
 * Renders one category entry with a type's icon and title text, and reports taps with that type.
 * In updateActivation, true dims the item: half alpha, separator tinted with color.e1, and the
 * plain title as description. False gives full alpha, the type's own color and a description
 * formatted with string.a_fci. bind must run first, because the tint reads the lateinit
 * recipeTypeItem.
 */
package com.zalrilio.android.fci.recipe.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.fci.R.string
import com.zalrilio.android.fci.databinding.ViewRecipeCateogryItemBinding
import com.zalrilio.android.fci.recipedetail.model.RecipeType

class RecipeCategoryViewItem @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(
    context,
    attrs,
    defStyleAttr) {

    private val binding = ViewRecipeCateogryItemBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var recipeTypeItem: RecipeType
    companion object

    fun bind(recipeType: RecipeType, onItemClick: (recipeType: RecipeType) -> Unit) {
        // Set before updateActivation, which reads it through updateBackgroundTint and would throw
        // if it were uninitialized.
        recipeTypeItem = recipeType
        binding.run {
            subtitleText.setText(recipeType.icon)
            titleText.setText(recipeType.title)
            updateActivation(recipeType.activated)
            // Inside binding.run this resolves to the item view itself, so a tap anywhere on the
            // item calls onItemClick.
            setOnClickListener {
                onItemClick(recipeType)
            }
            // Replaces the description that updateActivation just set, until the next
            // updateActivation call.
            titleText.contentDescription = context.getString(recipeType.title)
        }
    }

    fun updateActivation(shouldChange: Boolean) {
        updateAlpha(shouldChange)
        updateBackgroundTint(shouldChange)
        if (shouldChange) {
            binding.titleText.contentDescription = binding.titleText.text
        } else {
            binding.titleText.contentDescription =
                context.getString(string.a_fci, binding.titleText.text)
        }
    }

    private fun updateBackgroundTint(shouldChangeColor: Boolean) {
        binding.separator.backgroundTintList =
            ColorStateList.valueOf(
                context.getColorCompat(if(shouldChangeColor) color.e1 else recipeTypeItem.color))
    }

    private fun updateAlpha(shouldChangeTransparency: Boolean) {
        binding.root.alpha = if (shouldChangeTransparency) 0.5f else 1f
    }
}

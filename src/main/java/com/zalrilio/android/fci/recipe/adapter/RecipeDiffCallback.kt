package com.zalrilio.android.fci.recipe.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.fci.recipe.model.RecipeModel

/**
 * Rows are the same item when their ids match; a row is rebound when any field changes.
 */
class RecipeDiffCallback : DiffUtil.ItemCallback<RecipeModel>() {
    override fun areItemsTheSame(oldItem: RecipeModel, newItem: RecipeModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RecipeModel, newItem: RecipeModel) = oldItem == newItem
}

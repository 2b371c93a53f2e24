/*
 * Pairs a category with whether it is currently selected, as one list row.
 */
package com.zalrilio.android.transactions.category.model

data class CategoryItem(val category: Category, val isSelected: Boolean)

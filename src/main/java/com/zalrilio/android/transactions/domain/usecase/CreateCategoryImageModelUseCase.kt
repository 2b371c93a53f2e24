package com.zalrilio.android.transactions.domain.usecase

import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transactions.domain.model.TransactionImageModel

class CreateCategoryImageModelUseCase {
    /*
    Image is null and icon is one of the category icons -> the category's icon and color are used.
     */
    private fun TransactionImageModel.matchesCategoryIcon(category: Category?): Boolean =
        image == null && category != null && Category.values()
            .map { it.resIcon }
            .contains(resIcon)

    fun create(imageModel: TransactionImageModel, category: Category?): TransactionImageModel =
        if (imageModel.matchesCategoryIcon(category)) {
            // Reached only when matchesCategoryIcon returned true, which requires a non-null
            // category, so the !! cannot throw. The icon may match any category, but the given
            // category's icon and color replace it.
            TransactionImageModel(
                resIcon = category!!.resIcon,
                resIconColor = category.resColor,
            )
        } else {
            imageModel
        }
}

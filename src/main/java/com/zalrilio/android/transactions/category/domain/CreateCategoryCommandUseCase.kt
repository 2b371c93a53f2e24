/*
 * Builds the transaction-detail command row that shows a transaction's category and opens the
 * change-category sheet. A missing category falls back to Category.other, and that fallback drives
 * the icon, title, background and the category preselected in the sheet. Text is resolved through
 * GetStringUtil, while colors and drawables are resource ids passed through unchanged.
 */
package com.zalrilio.android.transactions.category.domain

import com.zalrilio.android.core.R.string
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transactions.category.ui.ChangeCategoryBottomSheet
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel

class CreateCategoryCommandUseCase(private val getStringUtil: GetStringUtil) {

    /**
     * Currency is nullable and is handed to the sheet as it is, so the sheet may receive null.
     */
    operator fun invoke(
        transactionId: String,
        currency: CoreCurrency?,
        category: Category?
    ): TransactionCommandModel {
        // A null category, such as on an uncategorized transaction, is shown as Category.other and
        // passed to the sheet that way, so the row always has an icon and a name.
        val displayCategory = category ?: Category.other
        // The sheet is wrapped in a lambda so it is built only when the lambda is invoked,
        // capturing this call's transactionId, display category and currency. The background
        // repeats the category color in all three color slots.
        return TransactionCommandModel(
            icon = IconModel(
                drawable = displayCategory.resIcon,
                color = displayCategory.resColor
            ),
            title = TextModel(
                text = getStringUtil.getStringWithOptionalParam(displayCategory.displayName),
                textColor = color.whiteOpacity50
            ),
            action = TransactionCommandActionModel(
                bottomsSheet = {
                    ChangeCategoryBottomSheet.newInstance(
                        transactionId = transactionId,
                        category = displayCategory,
                        currency = currency
                    )
                }
            ),
            subtitle = TextModel(
                text = getStringUtil.getStringWithOptionalParam(
                    string.command_money_category_change_title
                ),
                textColor = color.categoryCommandText
            ),
            backgroundColor = BackgroundModel(
                displayCategory.resColor,
                displayCategory.resColor,
                displayCategory.resColor,
                15
            )
        )
    }
}

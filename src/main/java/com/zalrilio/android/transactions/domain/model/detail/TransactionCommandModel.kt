/*
 * Describes one transaction command row: a required title, an optional action, plus optional icon,
 * subtitle, background and right label, with resource defaults for the right icon and its color.
 */
package com.zalrilio.android.transactions.domain.model.detail

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel

data class TransactionCommandModel(
    val icon: IconModel? = null,
    val title: TextModel,
    val subtitle: TextModel? = null,
    val action: TransactionCommandActionModel?,
    val shouldAnimate: Boolean = false,
    val backgroundColor: BackgroundModel = BackgroundModel(),
    val rightLabel: TextModel? = null,
    val rightIconColor: Int? = R.color.L0,
    val rightIcon: Int? = CoreR.drawable.z
) {
    /**
     * All three tags resolve to the class's simple name.
     */
    companion object {
        val tag: String = TransactionCommandModel::class.java.simpleName
        val logTag: String get() = tag
        val bottomSheetTag: String get() = tag
    }
}

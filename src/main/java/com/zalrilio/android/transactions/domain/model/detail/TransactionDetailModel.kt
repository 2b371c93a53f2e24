/*
 * Holds the data for one transaction's detail view as an immutable value: its texts, amount,
 * currency, commands, image, reaction, optional check, category and header. Only id, title,
 * subtitle, amount, commands and currency need passing; every other field has a default. The
 * skeleton flags and row count sit beside the real data, so one model also describes a placeholder
 * state.
 */
package com.zalrilio.android.transactions.domain.model.detail

import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transactions.data.dto.PlayableStatus
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.TransactionCheckModel
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.TransactionImageModel

/**
 * As a data class, equals and copy cover all nineteen fields; change a field with copy, e.g.
 * copy(showSkeleton = false).
 */
data class TransactionDetailModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val amount: TransactionAmountModel,
    val message: String? = null,
    val commands: List<TransactionCommandModel>,
    val imageModel: TransactionImageModel = TransactionImageModel(),
    val currency: CoreCurrency,
    val skeletonRowCount: Int = 0,
    val giff: String? = null,
    val reaction: TransactionDetailReactionModel = TransactionDetailReactionModel(),
    val check: TransactionCheckModel? = null,
    val showSkeleton: Boolean = false,
    val playableStatus: PlayableStatus? = null,
    val category: Category? = null,
    val canUpdateCategory: Boolean = false,
    val featureType: TransactionFeatureType = TransactionFeatureType.TRANSACTIONS,
    val showHeaderSkeleton: Boolean = false,
    val header: TransactionHeaderModel? = null
)

/*
 * Turns a plan-payment transaction into a list model by letting the shared base mapper build every
 * field, then replacing only the image with a local calendar drawable.
 */
package com.zalrilio.android.premium_account.transactions.plan_payment.list

import com.zalrilio.android.premium_account.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class UserPlanPaymentTransactionMapper(private val baseMapper: BaseTransactionMapper) :
    TransactionMapper<UserPlanPaymentTransaction> {

    override fun map(transaction: UserPlanPaymentTransaction): TransactionModel {
        // copy keeps the base result as it is apart from imageModel, so any image the base mapper
        // set is replaced.
        return baseMapper.map(transaction).copy(imageModel = TransactionImageModel(resIcon = R.drawable.ic_calendar))
    }
}

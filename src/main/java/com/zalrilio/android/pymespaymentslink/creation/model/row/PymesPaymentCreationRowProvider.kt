/*
 * Describes each row of the payment creation form as a provider that pairs a title string, a row
 * type and a factory for the view showing that row's initial value. The sealed parent fixes the
 * value type T of the row's view, and each subclass narrows createView to a concrete view class
 * built from its constructor argument. The amount row carries a Long, the credit, debit and
 * interest rows each carry a Boolean, and the installments row carries a list of bubble models.
 */
package com.zalrilio.android.pymespaymentslink.creation.model.row

import android.content.Context
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.creation.ui.view.row.PymesPaymentCreationAmountView
import com.zalrilio.android.pymespaymentslink.creation.ui.view.row.PymesPaymentCreationBubblesView
import com.zalrilio.android.pymespaymentslink.creation.ui.view.row.PymesPaymentCreationCheckView
import com.zalrilio.android.pymespaymentslink.creation.ui.view.row.PymesPaymentCreationRowAction

sealed class PymesPaymentCreationRowProvider<T> {
    abstract val titleResId: Int
    abstract val rowType: PymesPaymentCreationRowType
    /**
     * Builds a fresh view on each call, already set to the value this provider holds.
     */
    abstract fun createView(context: Context): PymesPaymentCreationRowAction<T>

    class PymesPaymentCreationAmount(val amount: Long) :
        PymesPaymentCreationRowProvider<Long>() {
        override val titleResId: Int
            get() = R.string.pymes_payment_creation_amount_title
        override val rowType: PymesPaymentCreationRowType
            get() = PymesPaymentCreationRowType.AMOUNT


        // Returns the concrete amount view, which still satisfies the declared
        // PymesPaymentCreationRowAction<Long> return type.
        override fun createView(context: Context): PymesPaymentCreationAmountView {
            return PymesPaymentCreationAmountView(context).apply {
                setAmount(amount)
            }
        }
    }

    class PymesPaymentCreationCreditCard(val checked: Boolean) :
        PymesPaymentCreationRowProvider<Boolean>() {
        override val titleResId: Int
            get() = R.string.pymes_payment_creation_credit_card_title
        override val rowType: PymesPaymentCreationRowType
            get() = PymesPaymentCreationRowType.CREDIT_CARD

        override fun createView(context: Context): PymesPaymentCreationCheckView {
            return PymesPaymentCreationCheckView(context).apply {
                setCheckedState(checked)
            }
        }
    }

    class PymesPaymentCreationDebitCard(val checked: Boolean) :
        PymesPaymentCreationRowProvider<Boolean>() {
        override val titleResId: Int
            get() = R.string.pymes_payment_creation_debit_card_title
        override val rowType: PymesPaymentCreationRowType
            get() = PymesPaymentCreationRowType.DEBIT_CARD

        override fun createView(context: Context): PymesPaymentCreationCheckView {
            return PymesPaymentCreationCheckView(context).apply {
                setCheckedState(checked)
                // The enabled state is the inverse of checked: checked=true builds a disabled
                // view, checked=false an enabled one.
                setEnabledState(!checked)
            }
        }
    }

    class PymesPaymentCreationInstalments(val default: List<PymesPaymentCreationBubblesModel>) :
        PymesPaymentCreationRowProvider<List<PymesPaymentCreationBubblesModel>>() {
        override val titleResId: Int
            get() = R.string.pymes_payment_creation_installments_title
        override val rowType: PymesPaymentCreationRowType
            get() = PymesPaymentCreationRowType.INSTALLMENTS

        override fun createView(context: Context): PymesPaymentCreationBubblesView {
            return PymesPaymentCreationBubblesView(context).apply {
                // Selection mode is set before the bubbles are passed in.
                setHasIndividualSelection(false)
                setBubbles(default)
            }
        }
    }

    class PymesPaymentCreationInstallmentInterest(val checked: Boolean) :
        PymesPaymentCreationRowProvider<Boolean>() {
        override val titleResId: Int
            get() = R.string.pymes_payment_creation_installment_interest_title
        override val rowType: PymesPaymentCreationRowType
            get() = PymesPaymentCreationRowType.INSTALLMENT_INTERESTS

        // The check is shown as "without interest", hence the inverted state
        override fun createView(context: Context): PymesPaymentCreationCheckView {
            return PymesPaymentCreationCheckView(context).apply {
                // With checked=false the view starts checked, and with checked=true it starts
                // unchecked.
                setCheckedState(!checked)
            }
        }
    }
}

/*
 * Holds one loan as read from JSON by Gson, using the keys in the SerializedName annotations, and
 * passes it between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order, so adding, removing
 * or reordering a field needs the same change on both sides. A nullable nested object is written
 * as a 0/1 flag, followed by its own data only when present. Enums travel as their name strings.
 * isFullyPaid and totalDebt compute summaries from the balance fields, and toPainterWrapper copies
 * a subset of fields into a smaller object.
 */
package com.zalrilio.loan.commons.dto.loan

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.loan.commons.dto.installment.LoanInstallment
import com.zalrilio.loan.commons.model.LoanCurrency
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only startDate, createdAt and firstInstallmentDate have no default, so callers must pass them or
 * use the no-argument constructor.
 */
data class Loan(
    @SerializedName("paymentSchedule")
    var paymentSchedule: List<LoanInstallment> = emptyList(),
    @SerializedName("id")
    var id: String = "",
    @SerializedName("amount")
    var amount: Long = 0,
    @SerializedName("interestRate")
    var interestRate: Double = 0.0,
    @SerializedName("effectiveInterestRate")
    private var effectiveInterestRate: Double = 0.0,
    @SerializedName("totalFinancialCost")
    var totalFinancialCost: Double = 0.0,
    @SerializedName("currency")
    var currency: LoanCurrency = LoanCurrency.ARS,
    @SerializedName("repactLoanIds")
    private var repactLoanIds: List<String>? = null,
    @SerializedName("installments")
    var installments: Int = 0,
    @SerializedName("installmentsPaid")
    var installmentsPaid: Int = 0,
    @SerializedName("totalAmount")
    var totalAmount: Long = 0,
    @SerializedName("firstInstallmentAmount")
    var firstInstallmentAmount: Long = 0,
    @SerializedName("transaction")
    private var transaction: StoreTransactionWithoutLoan? = null,
    @SerializedName("startDate")
    private var startDate: Date,
    @SerializedName("createdAt")
    var createdAt: Date,
    @SerializedName("firstInstallmentDate")
    var firstInstallmentDate: Date,
    @SerializedName("interestBalance")
    var interestBalance: Long = 0,
    @SerializedName("loanType")
    var loanType: LoanCreationType = LoanCreationType.REGULAR,
    @SerializedName("balance")
    var balance: Long = 0,
    @SerializedName("status")
    var status: LoanStatusType = LoanStatusType.CONFIRMED,
    @SerializedName("validationStatus")
    var validationStatus: LoanValidationType = LoanValidationType.UNKNOWN,
    @SerializedName("preCancellationCosts")
    var preCancellationCosts: LoanPreCancellationCost? = null
) : Parcelable {
    // Fills the three required dates with the current time so a Loan can be built with every other
    // field at its default; a no-argument constructor also lets Gson create the instance before it
    // sets the fields.
    constructor() : this(
        startDate = Date(),
        createdAt = Date(),
        firstInstallmentDate = Date()
    )

    // Either condition alone is enough: balance 500 with installments 12 and installmentsPaid 12
    // still gives true. A default Loan has balance 0 and 0 of 0 installments paid, so it reports
    // fully paid.
    val isFullyPaid: Boolean
        get() = balance <= 0 ||
            installmentsPaid == installments

    // Passes the same paymentSchedule list instance instead of copying it, so changes to that list
    // are seen by both objects.
    fun toPainterWrapper(): LoanPainterWrapper =
        LoanPainterWrapper(
            paymentSchedule = paymentSchedule,
            interestRate = interestRate,
            totalFinancialCost = totalFinancialCost,
            installments = installments,
            installmentsPaid = installmentsPaid,
            id = id
        )

    /**
     * Calculates the total debt of a loan, including the outstanding balance,
     * accrued interest, and pre-cancellation costs (handling null safety).
     */
    val totalDebt: Long
        get() = balance +
            interestBalance +
            (preCancellationCosts?.totalCents ?: 0L)

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The count goes first so the reader knows how many installments to read before it reaches
        // id.
        parcel.writeInt(paymentSchedule.size)

        // Each installment writes itself inline in LoanInstallment's own format, which its CREATOR
        // must read back.
        for (i in paymentSchedule) {
            i.writeToParcel(parcel, flags)
        }

        parcel.writeString(id)
        parcel.writeLong(amount)
        parcel.writeDouble(interestRate)
        parcel.writeDouble(effectiveInterestRate)
        parcel.writeDouble(totalFinancialCost)
        // Written by name and read with valueOf, which throws IllegalArgumentException for an
        // unknown name, so renaming a constant breaks parcels that hold the old name.
        parcel.writeString(currency.name)
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // null and empty stay distinct.
        parcel.writeStringList(repactLoanIds)
        parcel.writeInt(installments)
        parcel.writeInt(installmentsPaid)
        parcel.writeLong(totalAmount)
        parcel.writeLong(firstInstallmentAmount)

        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val transaction = this.transaction
        if (transaction == null) {
            // Flag 0 means absent, and no transaction data follows it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }

        // The dates go through Java serialization, and the reader casts each one back to Date in
        // the same order.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(firstInstallmentDate)
        parcel.writeLong(interestBalance)
        parcel.writeString(loanType.name)
        parcel.writeLong(balance)
        parcel.writeString(status.name)
        parcel.writeString(validationStatus.name)
        val preCancellationCosts = this.preCancellationCosts
        // Same flag scheme as transaction; the reader tests != 0 rather than == 0, which agrees
        // because only 0 and 1 are ever written.
        if (preCancellationCosts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preCancellationCosts.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Loan> =
            object : Parcelable.Creator<Loan> {
                override fun createFromParcel(parcel: Parcel): Loan {
                    // Must be the first read to match the count written first by writeToParcel.
                    val paymentScheduleSize = parcel.readInt()

                    // Reads exactly paymentScheduleSize installments, so a count of 0 gives an
                    // empty list.
                    val paymentSchedule = mutableListOf<LoanInstallment>().apply {
                        for (i in 0 until paymentScheduleSize) {
                            add(LoanInstallment.CREATOR.createFromParcel(parcel))
                        }
                    }

                    // Kotlin evaluates named arguments in source order, which keeps each read
                    // aligned with the write sequence; every !! throws if a string that was
                    // written as non-null comes back null.
                    return Loan(
                        paymentSchedule = paymentSchedule,
                        id = parcel.readString()!!,
                        amount = parcel.readLong(),
                        interestRate = parcel.readDouble(),
                        effectiveInterestRate = parcel.readDouble(),
                        totalFinancialCost = parcel.readDouble(),
                        currency = LoanCurrency.valueOf(parcel.readString()!!),
                        repactLoanIds = parcel.createStringArrayList(),
                        installments = parcel.readInt(),
                        installmentsPaid = parcel.readInt(),
                        totalAmount = parcel.readLong(),
                        firstInstallmentAmount = parcel.readLong(),
                        transaction = if (parcel.readInt() == 0) {
                            null
                        } else {
                            StoreTransactionWithoutLoan.CREATOR.createFromParcel(parcel)
                        },
                        startDate = parcel.readSerializable() as Date,
                        createdAt = parcel.readSerializable() as Date,
                        firstInstallmentDate = parcel.readSerializable() as Date,
                        interestBalance = parcel.readLong(),
                        loanType = LoanCreationType.valueOf(parcel.readString()!!),
                        balance = parcel.readLong(),
                        status = LoanStatusType.valueOf(parcel.readString()!!),
                        validationStatus = LoanValidationType.valueOf(parcel.readString()!!),
                        preCancellationCosts = if (parcel.readInt() != 0) {
                            LoanPreCancellationCost.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    )
                }

                override fun newArray(size: Int): Array<Loan?> = arrayOfNulls(size)
            }

        /**
         * Simple class name, here "Loan".
         */
        val className: String = Loan::class.java.simpleName
    }
}

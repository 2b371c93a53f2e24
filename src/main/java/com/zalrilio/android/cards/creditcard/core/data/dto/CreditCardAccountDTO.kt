/*
 * Holds the credit card account state parsed by Gson: statements, limits, status, payment
 * settings, current debt and recent payments. It also answers simple questions about debt and
 * statement status. The class is Parcelable through a hand-written writeToParcel and a companion
 * CREATOR, which must read fields in exactly the order they are written.
 */
package com.zalrilio.android.cards.creditcard.core.data.dto

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.core.model.CurrentStatementDto
import com.zalrilio.android.cards.creditcard.core.model.Limits
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.cards.creditcard.core.model.statement.LastStatement
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentSettings
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

data class CreditCardAccountDTO(
        @SerializedName("currentStatement")
        val currentStatementDto: CurrentStatementDto,

        @SerializedName("lastStatement")
        val lastStatement: LastStatement?,

        @SerializedName("limits")
        val limitsDTO: Limits,

        @SerializedName("status")
        val status: CreditAccountStatus,

        @SerializedName("paymentSettings")
        val paymentSettings: PaymentSettings?,

        @SerializedName("currentDebt")
        val currentDebt: CreditCardCurrentDebtDto?,

        @SerializedName("lastOfRecentPayments")
        val lastOfRecentPayments: LastOfRecentPaymentsDto?,
) : Parcelable {

    /**
     * Parcels store this by name and restore it with valueOf, so both sides depend on the constant
     * names matching.
     */
    enum class CreditAccountStatus {
        CANCELLED,
        NORMAL,
        BLOCKED,
        DUE_DEBT
    }

    /**
     * A missing debt counts as 0, so only a positive totalDebt gives true; for example, totalDebt
     * 0 or -5 gives false.
     */
    fun hasDebt() = (currentDebt?.totalDebt ?: 0L) > 0

    /**
     * Gives the same result as hasDebt, using an early return instead of the elvis default.
     */
    fun hasDebtBalance(): Boolean {
        currentDebt?.let {
            return it.totalDebt > 0
        }
        return false
    }

    /**
     * Gives false when there is no last statement.
     */
    fun isPaidMinimum() =
            lastStatement?.let { it.status == CreditCardStatementStatus.PAID_MINIMUM } ?: false

    // Overdue once today is later than the day after the last statement's due date
    val isLastStatementOverdue: Boolean
        get() = lastStatement?.let {
            // For example, with a due date of the 10th, this becomes true from the 12th.
            LocalDate.now().isAfter(LocalDate(it.dueDate).plusDays(1))
        } ?: false

    override fun describeContents(): Int = 0

    /**
     * Each nullable field is preceded by an int flag, 0 for null and 1 for present, and then
     * written inline with its own writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        currentStatementDto.writeToParcel(dest, flags)
        if (lastStatement == null) dest.writeInt(0) else {
            dest.writeInt(1)
            lastStatement.writeToParcel(dest, flags)
        }
        // Limits goes through writeParcelable, which also records the class, so it must be read
        // back with readParcelable.
        dest.writeParcelable(limitsDTO, flags)
        dest.writeString(status.name)
        if (paymentSettings == null) dest.writeInt(0) else {
            dest.writeInt(1)
            paymentSettings.writeToParcel(dest, flags)
        }
        if (currentDebt == null) dest.writeInt(0) else {
            dest.writeInt(1)
            currentDebt.writeToParcel(dest, flags)
        }
        if (lastOfRecentPayments == null) dest.writeInt(0) else {
            dest.writeInt(1)
            lastOfRecentPayments.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreditCardAccountDTO> {
        override fun createFromParcel(parcel: Parcel): CreditCardAccountDTO {
            // Arguments are read in write order, and each readInt consumes a presence flag. The !!
            // on limits and status throws if those values come back null.
            return CreditCardAccountDTO(
                    CurrentStatementDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<LastStatement>().createFromParcel(parcel),
                    parcel.readParcelable<Limits>(CreditCardAccountDTO::class.java.classLoader)!!,
                    CreditAccountStatus.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcelableCreator<PaymentSettings>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CreditCardCurrentDebtDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LastOfRecentPaymentsDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreditCardAccountDTO?> {
            return arrayOfNulls(size)
        }
    }
}

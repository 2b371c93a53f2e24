/*
 * Holds one account's fields as an immutable value that compares, hashes and prints by all eight
 * constructor properties, including the private status. It can also travel through an Android
 * Parcel. writeToParcel flattens the fields in constructor order, and CREATOR.createFromParcel
 * reads them back in that same order to rebuild an equal instance, so the two methods must change
 * together.
 */
package com.zalrilio.android.user.domain.model.account

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.user.data.dto.account.AccountStatusType
import java.util.Date

class AccountModel(
        val id: String,
        val avatar: String,
        val cbu: String,
        val currency: Currency,
        val balance: Long,
        val alias: String,
        private val status: AccountStatusType,
        val lastUpdatedAt: Date?
) :
        Parcelable {

    /**
     * Equal only when all eight fields match. A null lastUpdatedAt on both sides still matches,
     * and Date equality compares millisecond timestamps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountModel) return false

        if (id != other.id) return false
        if (avatar != other.avatar) return false
        if (cbu != other.cbu) return false
        if (currency != other.currency) return false
        if (balance != other.balance) return false
        if (alias != other.alias) return false
        if (status != other.status) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false

        return true
    }

    /**
     * Folds the same fields that equals uses with the usual 31 multiplier, so equal models hash
     * alike. Overflow wraps silently, and a null lastUpdatedAt contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + cbu.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountModel(id=$id, avatar=$avatar, cbu=$cbu, currency=$currency, " +
                "balance=$balance, alias=$alias, status=$status, lastUpdatedAt=$lastUpdatedAt)"
    }

    /* Parcelable interface implementation */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(cbu)
        // currency and status travel as their names and are turned back into values by valueOf in
        // createFromParcel.
        parcel.writeString(currency.name)
        parcel.writeLong(balance)
        parcel.writeString(alias)
        parcel.writeString(status.name)
        parcel.writeSerializable(lastUpdatedAt)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AccountModel> {
        override fun createFromParcel(parcel: Parcel): AccountModel {
            // The !! reads assume the non-null strings that writeToParcel wrote into those slots;
            // a null there throws.
            return AccountModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Currency.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    parcel.readString()!!,
                    AccountStatusType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<AccountModel?> {
            return arrayOfNulls(size)
        }
    }
}

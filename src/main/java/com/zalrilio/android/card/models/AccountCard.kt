package com.zalrilio.android.card.models

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.user.CoreAccount
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Creates an instance of AccountCard.
 */
class AccountCard(
    @SerializedName("id") private var _id: String = "",
    @SerializedName("cbu") private var cbu: String = "",
    @SerializedName("currency") private var currency: CurrencyCard? = CurrencyCard.ARS,
    @SerializedName("balance") private var _balance: Long = 0,
    @SerializedName("alias") private var alias: String = "",
    @SerializedName("lastUpdatedAt") private var lastUpdatedAt: Date? = null
) : CoreAccount, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCard> = object : Parcelable.Creator<AccountCard> {
            // Fields are read in exactly the order writeToParcel writes them, so any change to one
            // must be mirrored in the other.
            override fun createFromParcel(parcel: Parcel) = AccountCard(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else CurrencyCard.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int) = arrayOfNulls<AccountCard>(size)
        }

        /**
         * Class's name tag.
         */
        private val tag = AccountCard::class.java.simpleName
    }

    /**
     * Returns the account card's currency.
     */
    fun getCurrency(): CurrencyCard? {
        return currency
    }

    /**
     * Returns the unique identifier of this account.
     */
    override val id: String get() = _id

    /**
     * Returns the account's CBU (Clave Bancaria Uniforme).
     */
    override val accountCbu: String get() = cbu

    /**
     * Returns the account's balance.
     */
    override val balance: Long get() = _balance

    /**
     * Returns the account's alias.
     */
    override val accountAlias: String get() = alias

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountCard) return false

        if (_id != other._id) return false
        if (cbu != other.cbu) return false
        if (currency != other.currency) return false
        if (_balance != other._balance) return false
        if (alias != other.alias) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false

        return true
    }

    /**
     * This hashes the same six fields that equals compares, so equal accounts get equal hashes.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + cbu.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + _balance.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AccountCard(_id=$_id, cbu=$cbu, currency=$currency, _balance=$_balance, alias=$alias, lastUpdatedAt=$lastUpdatedAt)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(cbu)

        // A local copy is needed because the mutable property cannot be smart-cast to non-null.
        val currency = this.currency
        if (currency == null) {
            // A 0/1 flag comes before the currency name so that a null currency survives the round
            // trip; the reader checks the flag first.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The currency is stored by constant name and read back with valueOf, which throws for
            // a name that is not a CurrencyCard constant.
            dest.writeString(currency.name)
        }

        dest.writeLong(_balance)
        dest.writeString(alias)
        // A null date is written and read back as null, with no separate flag.
        dest.writeSerializable(lastUpdatedAt)
    }
}

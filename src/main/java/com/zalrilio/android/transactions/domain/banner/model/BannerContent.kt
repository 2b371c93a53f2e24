/*
 * Holds one banner's settings as read by Gson under the serialized names, with only type required
 * and the other fields defaulting to null. Equality, hash and string form are written by hand over
 * all four fields. Two instances with the same values therefore compare equal and work as set or
 * map keys.
 */
package com.zalrilio.android.transactions.domain.banner.model

import com.google.gson.annotations.SerializedName

class BannerContent(
    @SerializedName("type")
    val type: String,
    @SerializedName("protectedTransactionMinAmount")
    val protectedTransactionMinAmount: Long? = null,
    @SerializedName("phoneCodes")
    val phoneCodes: List<String>? = null,
    @SerializedName("cuitBrokersList")
    val cuitBrokersList: List<String>? = null

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BannerContent) {
            return false
        }

        if (type != other.type) {
            return false
        }
        if (protectedTransactionMinAmount != other.protectedTransactionMinAmount) {
            return false
        }
        if (phoneCodes != other.phoneCodes) {
            return false
        }
        // Lists compare element by element in order, so the same codes in another order make the
        // contents unequal.
        return cuitBrokersList == other.cuitBrokersList
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal contents give equal hashes.
        var result = type.hashCode()
        // Null fields add 0. For example, content with only type set hashes to type.hashCode() *
        // 29791 (31 cubed), wrapping on Int overflow.
        result = 31 * result + (protectedTransactionMinAmount?.hashCode() ?: 0)
        result = 31 * result + (phoneCodes?.hashCode() ?: 0)
        result = 31 * result + (cuitBrokersList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerContent(type=$type, protectedTransactionMinAmount=$protectedTransactionMinAmount, phoneCodes=$phoneCodes, cuitBrokersList=$cuitBrokersList)"
    }
}

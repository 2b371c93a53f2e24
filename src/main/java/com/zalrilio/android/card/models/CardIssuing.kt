package com.zalrilio.android.card.models

import com.google.gson.annotations.SerializedName

/**
 * Creates an instance of CardIssuing.
 *
 * @property payload The card's payload.
 * @property jwt The card's JWT.
 */
class CardIssuing(
    @SerializedName("payload") private val payload: String,
    @SerializedName("jwt") private val jwt: String
) {
    fun getJwt(): String {
        return jwt
    }

    fun getPayload(): String {
        return payload
    }

    /**
     * Equality requires both payload and jwt to match; hashCode combines the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardIssuing) return false

        if (payload != other.payload) return false
        if (jwt != other.jwt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payload.hashCode()
        result = 31 * result + jwt.hashCode()
        return result
    }

    override fun toString(): String =
        "CardIssuing(payload=$payload, jwt=$jwt)"
}

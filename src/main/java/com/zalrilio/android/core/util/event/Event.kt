/*
 * Wraps a value so it is handed out once. The first getContentIfNotConsumed returns it and marks
 * it consumed, and later calls return null. peekContent always returns the value.
 */
package com.zalrilio.android.core.util.event

class Event<out T>(private val content: T) {

    private var consumed: Boolean = false

    fun getContentIfNotConsumed(): T? =
        if (consumed) null
        else content.also { consumed = true }

    fun isConsumed() = consumed

    /**
     * Returns the content whether or not it was consumed, and does not mark it consumed.
     */
    fun peekContent(): T = content

    /**
     * Events are equal only with equal content and the same consumed state, so consuming one
     * changes its equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event<*>

        if (content != other.content) return false
        if (consumed != other.consumed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + consumed.hashCode()
        return result
    }

    companion object {
        const val SIZE = 0
    }
}

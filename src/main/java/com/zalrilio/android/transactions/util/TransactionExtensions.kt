/*
 * Returns value for any non-null receiver, otherwise or, which defaults to empty.
 */
package com.zalrilio.android.transactions.util

fun Any?.valueOr(value: String, or: String = "") = if (this is Any) value else or

/*
 * Pairs an alias string and a cbu string in one immutable value.
 */
package com.zalrilio.android.home.transactions.presentation.model

data class EmptyStateData(val alias: String, val cbu: String)

/*
 * Wraps a single year number as a summary model item.
 */
package com.zalrilio.android.summary.savingsaccount.model

class SavingsAccountSummaryYear(val year: Int)

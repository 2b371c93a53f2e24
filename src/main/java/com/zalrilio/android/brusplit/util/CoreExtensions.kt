package com.zalrilio.android.brusplit.util

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.TransactionData

val Result.Error.throwable: Throwable? get() = t

fun TransactionData.CREATOR.getClassName(): String = className

fun TransactionData.CREATOR.extraKey(): String = className

val TransactionData.CREATOR.extraKey: String get() = className

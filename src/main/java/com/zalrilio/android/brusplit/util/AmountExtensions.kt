package com.zalrilio.android.brusplit.util

import com.zalrilio.android.core.util.extensions.formatCentsLong

fun Long.formatCentsLongWithDefaults(): String = formatCentsLong()

@JvmName("formatCentsLongWithDefaultsOf")
fun formatCentsLongWithDefaults(cents: Long): String = cents.formatCentsLong()

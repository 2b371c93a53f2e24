/*
 * Lists the calendar spans a time range can be grouped by.
 */
package com.zalrilio.android.core.models

enum class TimeInterval { YEAR, MONTH, DAY, WEEK }

/*
 * Pairs a Long timestamp called now with a bank Date.
 */
package com.zalrilio.android.core.models

import java.util.Date

class DatesModel(val now: Long, val bankDate: Date)

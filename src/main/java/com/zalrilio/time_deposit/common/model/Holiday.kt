/*
 * Holds a list of Calendar dates under a single type.
 */
package com.zalrilio.time_deposit.common.model

import java.util.Calendar

class Holiday(val holidays: List<Calendar>)

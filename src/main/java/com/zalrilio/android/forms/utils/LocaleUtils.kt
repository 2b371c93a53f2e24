package com.zalrilio.android.forms.utils

import com.zalrilio.android.core.util.locale
import java.util.Locale

/**
 * The locale the forms format and parse dates with.
 */
fun getLocale(): Locale = locale

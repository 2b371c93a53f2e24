/*
 * Valid emails keep only their first character; other strings are unchanged.
 */
package com.zalrilio.android.recover_selfie.util

import com.zalrilio.android.core.util.extensions.isValidEmail

internal fun String.maskEmail() = if (this.isValidEmail()) replaceRange(1, length, "***@*******") else this

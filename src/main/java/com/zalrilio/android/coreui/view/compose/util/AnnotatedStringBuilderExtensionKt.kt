/*
 * Appends a single space to an AnnotatedString builder and returns it for chaining.
 */
package com.zalrilio.android.coreui.view.compose.util

import androidx.compose.ui.text.AnnotatedString

fun AnnotatedString.Builder.appendSpace(): AnnotatedString.Builder {
    this.append(" ")
    return this
}

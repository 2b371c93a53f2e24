/*
 * Shows a validity detail row through DetailItem, with a spoken label built from a localized
 * template, the title and the description.
 */
package com.zalrilio.android.promotions.presentation.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zalrilio.android.promotions.R

@Composable
fun DetailItemWithVigency(title: String, description: String) {
    val label = LocalContext.current.buildVigencyLabel(title, description)
    DetailItem(title, description, label)
}

private fun Context.buildVigencyLabel(title: String, description: String): String {
    val vigency = getString(R.string.vigency_prefix)
    // replace removes every occurrence of the localized prefix, not only a leading one, so the
    // label omits it while the visible description keeps it.
    val vigencyDescription = description.replace(vigency, "")
    return getString(R.string.accessibility_vigency, title, vigencyDescription)
}

/*
 * Bottom sheet content: two optional icon ids, an icon size defaulting to 54, a title, a styled
 * description and button text.
 */
package com.zalrilio.android.summary.acountstatus.model

import androidx.compose.ui.text.AnnotatedString

data class AccountStatusBottomSheetModel(
    val icon: Int? = null,
    val rawIcon: Int? = null,
    val iconSize: Int = 54,
    val title: String,
    val description: AnnotatedString,
    val buttonTitle: String
)

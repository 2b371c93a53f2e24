/*
 * Holds the string and color resource IDs that together describe how one label is drawn.
 */
package com.zalrilio.android.runtime_config.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class RemoteLabelModel(
    @StringRes val text: Int,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int
)

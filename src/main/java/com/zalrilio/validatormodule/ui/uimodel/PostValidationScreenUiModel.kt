/*
 * Describes the post-validation screen's image, texts and button callbacks; every field has a
 * default, so builders set only what differs.
 */
package com.zalrilio.validatormodule.ui.uimodel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * imageRes defaults to 0, not null.
 */
@Parcelize
data class PostValidationScreenUiModel(
    val imageRes: Int? = 0,
    val tip: String? = null,
    val titleString: String? = null,
    val subtitleString: String? = null,
    val extraInfoString: String? = null,
    val primaryButtonText: String? = null,
    val onPrimaryButtonClick: () -> Unit = {},
    val secondaryButtonText: String? = null,
    val onSecondaryButtonClick: () -> Unit = {},
    val onCloseButtonClick: () -> Unit = {},
) : Parcelable

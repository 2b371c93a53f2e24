package com.zalrilio.android.onboarding.domain.model.form.item

import android.os.Parcelable

/**
 * Sealed, so every model type must be declared in this module and package.
 */
sealed interface FormItemModel : Parcelable

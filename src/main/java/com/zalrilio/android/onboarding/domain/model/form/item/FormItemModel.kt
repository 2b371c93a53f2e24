package com.zalrilio.android.onboarding.domain.model.form.item

import android.os.Parcelable

/**
 * Marker for the parcelable state each form item renders.
 */
interface FormItemModel : Parcelable

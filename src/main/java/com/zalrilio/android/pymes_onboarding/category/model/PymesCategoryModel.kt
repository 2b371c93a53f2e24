/*
 * Selectable category row with type defaulting to 0; @Parcelize makes it Parcelable so it can
 * travel in an Intent or Bundle.
 */
package com.zalrilio.android.pymes_onboarding.category.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PymesCategoryModel(
    override var id: String,
    val title: String,
    val isSelected: Boolean,
    override var type: Int = 0,
) : PymesCategoryItem, Parcelable

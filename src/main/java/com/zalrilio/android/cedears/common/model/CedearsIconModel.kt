/*
 * Parcelable icon data: an optional image URL plus placeholder and error drawable ids.
 */
package com.zalrilio.android.cedears.common.model

import android.os.Parcelable
import com.zalrilio.android.cedears.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class CedearsIconModel(
  val placeholderIcon: Int = R.drawable.ic_cedears_placeholder,
  val errorIcon: Int = R.drawable.ic_cedears_placeholder,
  val iconUrl: String? = null
) : Parcelable

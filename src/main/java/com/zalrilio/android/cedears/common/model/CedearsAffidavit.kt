/*
 * Parcelable affidavit record: file URL, version and accept message, parceled by @Parcelize.
 */
package com.zalrilio.android.cedears.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CedearsAffidavit(
  val fileURL: String,
  val version: String,
  val acceptMessage: String
) : Parcelable

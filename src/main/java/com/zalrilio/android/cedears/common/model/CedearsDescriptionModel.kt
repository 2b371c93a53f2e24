/*
 * Sealed, parcelable text descriptions in three shapes: a single text, a prefix and suffix pair,
 * and a prefix and suffix pair whose suffix defaults to the link color.
 */
package com.zalrilio.android.cedears.common.model

import android.os.Parcelable
import com.zalrilio.android.coreui.R
import kotlinx.parcelize.Parcelize

/**
 * Color fields hold coreui color resource ids and default to text_default.
 */
sealed class CedearsDescriptionModel : Parcelable {
  @Parcelize
  data class SimpleText(
    val colorText: Int = R.color.text_default,
    val text: String
  ) : CedearsDescriptionModel()

  @Parcelize
  data class CombinedText(
    val textPrefixColor: Int = R.color.text_default,
    val textSuffixColor: Int = R.color.text_default,
    val textPrefix: String,
    val textSuffix: String
  ) : CedearsDescriptionModel()

  /**
   * Only this variant carries an optional extra string, null unless set.
   */
  @Parcelize
  data class ClickableText(
    val textPrefixColor: Int = R.color.text_default,
    val textSuffixColor: Int = R.color.text_link,
    val textPrefix: String,
    val textSuffix: String,
    val extra: String? = null
  ) : CedearsDescriptionModel()
}

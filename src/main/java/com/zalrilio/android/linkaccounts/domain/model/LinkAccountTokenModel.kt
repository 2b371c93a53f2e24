/*
 * Parcelable consent token that also offers a display form with a space between its characters.
 */
package com.zalrilio.android.linkaccounts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkAccountTokenModel(
    val consentToken: String = ""
) : Parcelable {
    /**
     * Not a constructor property, so it is not parcelled but is recomputed whenever the object is
     * built; for example "AB12" becomes "A B 1 2".
     */
    val spacedToken = spaceOutCharacters(consentToken)

    private fun spaceOutCharacters(token: String) =
        token.chunked(1).joinToString(" ")

    companion object
}

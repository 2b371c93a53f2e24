/*
 * Kinds of user attachment, each mapped to an icon drawable. Selfies and both sides of the ID
 * photo get their own icons, and every other kind shares the generic document icon.
 */
package com.zalrilio.android.documentation.common.dto

import com.zalrilio.android.documentation.R

enum class UserAttachmentType(var iconResID: Int) {
    FATCA(R.drawable.ic_document),
    REPORTING_PARTY(R.drawable.ic_document),
    OCDE(R.drawable.ic_document),
    PEP(R.drawable.ic_document),
    IIBB(R.drawable.ic_document),
    SALARIES_NORMATIVE(R.drawable.ic_document),
    INCOME(R.drawable.ic_document),
    USD_STATUS(R.drawable.ic_document),
    OTHER(R.drawable.ic_document),
    SELFIE(R.drawable.ic_selfie),
    ID_PHOTO_FRONT(R.drawable.ic_id_card),
    ID_PHOTO_BACK(R.drawable.ic_id_card)
}

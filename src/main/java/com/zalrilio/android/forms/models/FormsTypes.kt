/*
 * Lists the form kinds. Only the first two carry a raw resource id; the others leave it null.
 */
package com.zalrilio.android.forms.models

import com.zalrilio.android.forms.R

enum class FormsTypes(val formId: Int? = null) {
    PRE_REGISTER_FORM(R.raw.pre_register_form),
    YOUNG_INVITES_FORM(R.raw.young_invites_form),
    PRE_REGISTER_FIRST_STEP,
    PRE_REGISTER_SECOND_STEP,
}

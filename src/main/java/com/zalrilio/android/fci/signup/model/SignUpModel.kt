/*
 * Holds a sign-up screen's title as an Int, plus its styled description and terms text.
 */
package com.zalrilio.android.fci.signup.model

import android.text.Spannable

data class SignUpModel(
    val title: Int,
    val description: Spannable,
    val terms: Spannable,
)

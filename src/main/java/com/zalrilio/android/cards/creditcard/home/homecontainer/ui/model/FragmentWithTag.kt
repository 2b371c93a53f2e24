/*
 * Pairs a fragment with the string tag it is identified by.
 */
package com.zalrilio.android.cards.creditcard.home.homecontainer.ui.model

import androidx.fragment.app.Fragment

class FragmentWithTag(
    val fragment: Fragment,
    val tag: String,
)

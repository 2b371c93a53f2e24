/*
 * Declares a single method that supplies a Fragment to its caller.
 */
package com.zalrilio.android.home.domain.provider

import androidx.fragment.app.Fragment

interface PromptsBottomFragmentProvider {
    fun getFragment(): Fragment
}

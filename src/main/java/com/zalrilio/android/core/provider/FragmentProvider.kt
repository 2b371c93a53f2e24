/*
 * Declares a no-argument factory whose get method hands back a Fragment.
 */
package com.zalrilio.android.core.provider

import androidx.fragment.app.Fragment

interface FragmentProvider {
    
    fun get(): Fragment
}

/*
 * Returns a lazy ViewModel owned by the parent fragment; requireParentFragment throws if there is
 * none.
 */
package com.zalrilio.android.analysis.ui.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

inline fun <reified VM : ViewModel> Fragment.parentViewModels(): Lazy<VM> =
    viewModels({ requireParentFragment() })

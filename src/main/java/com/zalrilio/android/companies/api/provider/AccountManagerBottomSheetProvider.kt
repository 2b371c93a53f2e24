/*
 * A contract for creating a DialogFragment while hiding its concrete type from callers.
 */
package com.zalrilio.android.companies.api.provider

import androidx.fragment.app.DialogFragment

interface AccountManagerBottomSheetProvider {
    fun createBottomSheet(): DialogFragment
}

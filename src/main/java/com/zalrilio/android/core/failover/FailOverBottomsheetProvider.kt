/*
 * Contract to show a failover bottom sheet on a FragmentManager with a last-update Date.
 */
package com.zalrilio.android.core.failover

import androidx.fragment.app.FragmentManager
import java.util.Date

interface FailOverBottomsheetProvider {

    fun show(
            fragmentManager: FragmentManager,
            lastUpdate: Date
    )
}

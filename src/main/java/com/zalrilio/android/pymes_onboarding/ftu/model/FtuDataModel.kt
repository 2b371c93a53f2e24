/*
 * Holds what one FTU screen shows: a title and rows, plus drawable and string resource ids that
 * have defaults unless a caller overrides them.
 */
package com.zalrilio.android.pymes_onboarding.ftu.model

import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.pymes_onboarding.R

data class FtuDataModel(
    val ftuIconTitle: Int = R.drawable.j,
    val ftuStringTitle: CharSequence,
    val ftuList: List<CoreFtuRow>,
    val toolbarIconResourceId: Int = CoreR.drawable.t,
    val nextButtonTitle: Int = R.string.q,
)

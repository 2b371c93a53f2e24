/*
 * Orders the two ID-document camera steps, front then back, each with a title string resource and
 * whether the back view is shown.
 */
package com.zalrilio.android.core.ui.activities.onboarding

import com.zalrilio.android.core.R

enum class DNICameraStep(val resTitle: Int, val showBackView: Boolean) {
    DNI_FRONT(R.string.dni_front_title,false),
    DNI_BACK(R.string.dni_back_title, true);

    companion object {
        private val TAG: String = DNICameraStep::class.java.simpleName

        fun getTag(): String = TAG
    }
}

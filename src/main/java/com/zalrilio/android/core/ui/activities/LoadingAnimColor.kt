/*
 * Maps each loading-animation variant to its raw resource, returned by getAnimationRaw.
 */
package com.zalrilio.android.core.ui.activities

import com.zalrilio.android.core.R

enum class LoadingAnimColor(var rawAnim: Int) {
    WHITE(R.raw.loading_anim_white),
    ZALRILIO(R.raw.loading_anim_brand);

    fun getAnimationRaw() = rawAnim
}

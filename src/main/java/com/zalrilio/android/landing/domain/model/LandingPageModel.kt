/*
 * Resource ids for one landing page: its raw animation, pill title and title strings.
 */
package com.zalrilio.android.landing.domain.model

data class LandingPageModel(val imageId: Int, val pillTitleId: Int, val titleId: Int)

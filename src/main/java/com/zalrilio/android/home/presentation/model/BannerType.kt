/*
 * Lists the two kinds a BannerHomeModel's optional bannerType may take.
 */
package com.zalrilio.android.home.presentation.model

enum class BannerType {
    PROMOTION,
    LOANS
}

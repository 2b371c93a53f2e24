/*
 * Banner sections passed to the API fetch, each carrying a string value.
 */
package com.zalrilio.android.home.data.dto.remote

enum class BannerSection(val value: String) {
	HOME("Home")
}

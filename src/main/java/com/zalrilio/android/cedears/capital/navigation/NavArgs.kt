/*
 * Keys under which each step stores the model for the next.
 */
package com.zalrilio.android.cedears.capital.navigation

enum class NavArgs(val key: String) {
    ReviewModel(key = "ReviewModelKey"),
    CongratsModel(key = "CongratsModelKey")
}

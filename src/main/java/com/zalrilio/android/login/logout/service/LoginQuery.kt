/*
 * Defines the logout mutation text as a package-level value that LoginApi posts.
 */
package com.zalrilio.android.login.logout.service

val query = """
    mutation m {
        logout
    }
""".trimIndent()

/*
 * GraphQL text for the communications banners of one app section. It requests id, goalId, title,
 * description, images, background and an action, and each text comes with light and dark mode
 * colors.
 */
package com.zalrilio.android.home.data.api

/**
 * The top-level communications field matches the key that OnceRequestedBannersHome reads from the
 * response data.
 */
internal val bannersQuery = """
query Q(${"$"}appSection: String!) {
    communications {
        banners(appSection: ${"$"}appSection) {
            id
            goalId
            title {
                text
                color {
                    lightMode
                    darkMode
                }
            }
            description {
                text
                color {
                    lightMode
                    darkMode
                }
            }
            mainImageUrl
            background {
                imageUrl
                color {
                    lightMode
                    darkMode
                }
            }
            action {
                appSectionUrl
                title {
                    text
                    color {
                        lightMode
                        darkMode
                    }
                }
            }
        }
    }
}
""".trimIndent()

/*
 * Returns a new random version-4 UUID from java.util.UUID on each generateUuid call.
 */
package com.zalrilio.android.core.util

import java.util.UUID

class UUIDGenerator {

    fun generateUuid(): UUID {
        return UUID.randomUUID()
    }
}

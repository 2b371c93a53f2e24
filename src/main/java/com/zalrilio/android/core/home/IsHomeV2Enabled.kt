/*
 * Contract whose invoke() returns a Boolean, so instances are called like functions.
 */
package com.zalrilio.android.core.home

interface IsHomeV2Enabled {
    operator fun invoke(): Boolean
}

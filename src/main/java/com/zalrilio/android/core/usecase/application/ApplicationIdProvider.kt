/*
 * Supplies the application id as a string through a single get call.
 */
package com.zalrilio.android.core.usecase.application

interface ApplicationIdProvider {

    fun get(): String
}

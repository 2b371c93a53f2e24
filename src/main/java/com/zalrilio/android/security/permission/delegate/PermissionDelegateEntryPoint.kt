/*
 * Hilt entry point on the activity component that gives code outside injection the
 * PermissionRequester factory.
 */
package com.zalrilio.android.security.permission.delegate

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
internal interface PermissionDelegateEntryPoint {
    fun getRequesterFactory(): PermissionRequester.Factory
}

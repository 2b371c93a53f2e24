/*
 * Security tracker holding an Amplitude client but overriding nothing, so its trackLogin does
 * nothing.
 */
package com.zalrilio.android.security.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.security.tracking.SecurityTracker

class SecurityAmplitudeTracker(private val amplitudeClient: AmplitudeClient) : SecurityTracker

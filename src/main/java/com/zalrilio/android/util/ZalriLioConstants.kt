/*
 * Declares three public top-level String values in the util package.
 */
package com.zalrilio.android.util

val idKey: String = "id"

val sharedSecret: String = "YOUR_APP_ID"

val sdkIdentifier: String = "YOUR_ANDROID_SDK_API_KEY"

/*
 * Holds the two navigation arguments as a typed object. fromBundle builds it from a Bundle and
 * requires both string keys to be present and non-null.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.verification

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdatePinVerificationFragmentArgs(val currentPin:String,val newPin:String): NavArgs {
companion object {
@JvmStatic
fun fromBundle(bundle: Bundle):UpdatePinVerificationFragmentArgs {
bundle.setClassLoader(UpdatePinVerificationFragmentArgs::class.java.classLoader)
var __currentPin : String?=null
// A missing key and a key mapped to null fail with different messages, but both throw
// IllegalArgumentException. No instance is built unless both PINs are present.
if (bundle.containsKey("currentPin")) {
__currentPin = bundle.getString("currentPin")
if(__currentPin == null) {
throw IllegalArgumentException("Argument \"currentPin\" is marked as non-null but was passed a null value.")
}
}else {
throw IllegalArgumentException("Required argument \"currentPin\" is missing and does not have an android:defaultValue")
}
// newPin gets the same two checks, and they are reached only after currentPin has passed.
var __newPin : String?=null
if (bundle.containsKey("newPin")) {
__newPin = bundle.getString("newPin")
if(__newPin == null) {
throw IllegalArgumentException("Argument \"newPin\" is marked as non-null but was passed a null value.")
}
}else {
throw IllegalArgumentException("Required argument \"newPin\" is missing and does not have an android:defaultValue")
}
return UpdatePinVerificationFragmentArgs(__currentPin, __newPin)
}
}
}

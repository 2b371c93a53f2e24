/*
 * Context helpers for colors, a tablet flag, the device vibrator and whether a spoken-feedback
 * screen reader is running.
 */
package com.zalrilio.android.coreui.view.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.accessibility.AccessibilityManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zalrilio.android.coreui.R

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

/**
 * Reads the isTablet boolean resource, so the answer follows the resource qualifiers in effect.
 */
fun Context.isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)

fun Context.getVibrator(): Vibrator {
    // On API 31 and above the vibrator comes from VibratorManager; older versions use the legacy
    // vibrator service.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator!!
    } else {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
}

fun Context.isScreenReaderActive(): Boolean {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Returns true only when touch exploration is on and at least one enabled service gives spoken
    // feedback.
    if (manager.isTouchExplorationEnabled) {
        val serviceInfos = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)!!
        if(serviceInfos.isNotEmpty()) return true
    }
    return false
}

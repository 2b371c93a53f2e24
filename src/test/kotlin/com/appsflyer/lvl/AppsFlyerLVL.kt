package com.appsflyer.lvl

import android.content.Context

/**
 * Test helper: AppsFlyer's optional licence-check module, which the app does not ship. ART loads the SDK's bridge to it
 * and fails only on the call, which the SDK catches; the host JVM's verifier needs these types to load the bridge at all.
 * The call fails here as on a device without the module.
 */
object AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(e: Exception?)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener): Unit = throw NoClassDefFoundError("com/appsflyer/lvl/AppsFlyerLVL")
}

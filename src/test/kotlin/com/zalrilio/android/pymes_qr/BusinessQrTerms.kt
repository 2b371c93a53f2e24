package com.zalrilio.android.pymes_qr

import android.widget.CheckBox
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.pymes_qr.myqr.ui.activity.PymesQRActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import standin.backend.BankState

/** Test helper: the stand-in's user, holding a newly created business, logs in from the start and opens its first QR; gives the screen and its shown terms box. */
fun StartedApp.businessQrTerms(): Pair<ActivityController<PymesQRActivity>, CheckBox> {
    val state = backend.state()
    synchronized(state) {
        state.userByEmail(BankState.DEMO_EMAIL).business = linkedMapOf("id" to "biz-7", "displayName" to "La Espiga", "status" to "CREATED", "hasPosTerminal" to false)
    }
    loginFromStart()
    val qr = Robolectric.buildActivity(PymesQRActivity::class.java, PymesQRActivity.createIntent(app)).setup()
    return qr to awaitFrames("the QR terms") { qr.get().findViewById<CheckBox>(R.id.ftuCheckBox)?.takeIf { it.isShown } }
}

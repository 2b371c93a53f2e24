/*
 * Callback that RecoverBulletView invokes when its bound view is clicked.
 */
package com.zalrilio.android.core.ui.views

interface RecoverBulletViewListener {
    fun onRecoverClicked()
}

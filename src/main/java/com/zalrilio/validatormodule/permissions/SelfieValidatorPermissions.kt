/*
 * Declares that the selfie validator needs only the camera runtime permission, paired with a
 * description string resource.
 */
package com.zalrilio.validatormodule.permissions

import android.Manifest
import com.zalrilio.android.core.util.permissions.AbstractPermission
import com.zalrilio.validatormodule.R

class SelfieValidatorPermissions : AbstractPermission() {
    override fun getPermissions(): List<String> = listOf(Manifest.permission.CAMERA)

    override val descriptionResId: Int = R.string.stringItemExtra
}

/*
 * Lets a caller switch a screen's bottom sheet between states; CameraQrActivity implements it.
 */
package com.zalrilio.qr_pay.ui

interface IBottomSheetExpandable {
    fun toggleBottomSheet()
}

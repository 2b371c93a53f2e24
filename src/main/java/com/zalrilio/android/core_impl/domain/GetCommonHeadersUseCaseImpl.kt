/*
 * Assembles the map of headers sent with every request from the separate header use cases. Device
 * id, version, OS and device name are always present. App version, VIP and session entries are
 * added only when their sources give a value.
 */
package com.zalrilio.android.core_impl.domain

import com.zalrilio.android.core.context.identifiers.GetDeviceUniqueIdUseCase
import com.zalrilio.android.core.services.GetCommonHeadersUseCase

class GetCommonHeadersUseCaseImpl(
    private val deviceUniqueIdUseCase: GetDeviceUniqueIdUseCase,
    private val gqlVersionUseCase: GetGQLVersionUseCase,
    private val androidVersionHeaderUseCase: GetAndroidVersionHeaderUseCase,
    private val deviceNameUseCase: GetDeviceNameUseCase,
    private val sessionHeaderUseCase: GetSessionHeaderUseCase,
    private val appVersionUseCase: GetAppVersionUseCase,
    private val vipHeaderUseCase: GetVIPHeaderUseCase
) : GetCommonHeadersUseCase {

    companion object {
        const val DEVICE_ID_HEADER = "deviceId"
        const val VERSION_HEADER = "version"
        const val OS_VERSION_HEADER = "Uos"
        const val DEVICE_NAME_HEADER = "Udev"
        const val APP_VERSION_HEADER = "Uappver"
        const val VIP_HEADER = "X-VIP"
    }

    /**
     * Builds a new mutable map on each call, so later changes to the session or app version appear
     * on the next call.
     */
    override operator fun invoke(): Map<String, Any> {
        val headers: MutableMap<String, Any> = mutableMapOf()
        headers[DEVICE_ID_HEADER] = deviceUniqueIdUseCase()
        headers[VERSION_HEADER] = gqlVersionUseCase.getVersion()
        headers[OS_VERSION_HEADER] = androidVersionHeaderUseCase.getVersionHeader()
        headers[DEVICE_NAME_HEADER] = deviceNameUseCase.getDeviceName()
        val appVersion = appVersionUseCase.getVersionName()
        // Empty values are left out rather than sent as blank headers; GetVIPHeaderUseCase
        // currently always returns "", so X-VIP is never added.
        if (appVersion.isNotEmpty()) {
            headers[APP_VERSION_HEADER] = appVersion
        }
        val vipHeader = vipHeaderUseCase.getVipHeader()
        if (vipHeader.isNotEmpty()) {
            headers[VIP_HEADER] = vipHeader
        }
        // The session pair supplies both key and value, so with a stored access token this adds
        // "userId" mapped to that token.
        sessionHeaderUseCase.getSessionHeader()?.let {
            headers[it.first] = it.second
        }
        return headers
    }
}

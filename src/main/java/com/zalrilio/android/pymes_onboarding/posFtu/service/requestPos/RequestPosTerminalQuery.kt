/*
 * Builds the mutation that passes an AddressInput variable as the delivery address.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.service.requestPos

fun getQuery(): String =
    """
mutation m (${'$'}addressInput: AddressInput) {
    requestBusinessPosTerminal(deliveryAddress: ${'$'}addressInput)
}
""".trimIndent()

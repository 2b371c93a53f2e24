/*
 * Exception with no message or cause; callers can tell it apart only by its type.
 */
package com.zalrilio.android.cards.thalestpc.domain.exception

class UserCancelledProvisioningException : Exception()

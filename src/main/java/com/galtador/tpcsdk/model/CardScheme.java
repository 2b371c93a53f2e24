package com.galtador.tpcsdk.model;

/**
 * Card networks the SDK can provision.
 */
public enum CardScheme {
    VISA,
    MASTERCARD
}

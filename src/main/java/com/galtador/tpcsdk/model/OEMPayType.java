package com.galtador.tpcsdk.model;

/**
 * The wallet a card is pushed to. NONE provisions through the TSH proxy alone.
 */
public enum OEMPayType {
    GOOGLE_PAY,
    SAMSUNG_PAY,
    HUAWEI_PAY,
    NONE
}

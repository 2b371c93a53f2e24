package com.zalrilio.android.companies.operators.data.dto

/**
 * Gson matches these by constant name; an unknown name deserializes to null.
 */
enum class ActionType {
    PAYROLL_PAYMENT, // قسط حقوق
    PROVIDERS_PAYMENT // پرداخت به تامین‌کنندگان
}

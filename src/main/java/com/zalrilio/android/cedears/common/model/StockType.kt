/*
 * Kinds of listed instruments; the constant names keep their mixed-case spelling.
 */
package com.zalrilio.android.cedears.common.model

enum class StockType {
    CEDEARs,
    BONOS,
    ACCIONES,
    ETFs
}

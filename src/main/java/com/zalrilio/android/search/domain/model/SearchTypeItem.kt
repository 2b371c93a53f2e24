package com.zalrilio.android.search.domain.model

/**
 * Enum to identify user search type
 * */
enum class SearchTypeItem {
    /**
     * Declaration order fixes each entry's ordinal.
     */
    CONTACT,
    STORE,
    TRANSACTION
}

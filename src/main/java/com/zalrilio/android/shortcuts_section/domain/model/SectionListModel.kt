package com.zalrilio.android.shortcuts_section.domain.model

/**
 * The product sections shown on the shortcuts screen.
 */
data class SectionListModel(
    val sections: List<SectionModel>,
)

/*
 * Holds an ordered list of sections, empty by default, with no parcel support.
 */
package com.zalrilio.android.fakehome.domain.model

data class ResponseModel (
    val sections: List<SectionModel> = emptyList()
)

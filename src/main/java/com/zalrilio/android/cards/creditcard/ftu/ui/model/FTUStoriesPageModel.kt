/*
 * Describes one story page through resource ids, with an optional price preview and a default
 * style.
 */
package com.zalrilio.android.cards.creditcard.ftu.ui.model

data class FTUStoriesPageModel(
    val imageId: Int,
    val titleId: Int,
    val subTitleId: Int,
    val productValuesPreview: FTUFeaturesPreview? = null,
    val style: FTUStoriesPageStyle = FTUStoriesPageStyle()
)

/*
 * Holds the resource ids for one FTU page's icon, title and subtitle.
 */
package com.zalrilio.android.cedears.ftu.model

data class CedearsFtuModel(
    val icon: Int,
    val title: Int,
    val subtitle: Int,
)

/*
 * Holds four lazy-list item lambdas: the first shows CedearsEmptySearchResult, the second and
 * third both show CedearsSearchMostOperatedSkeleton, and the fourth shows
 * MostOperatedItemSkeleton.
 */
package com.zalrilio.android.cedears.search.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val mostOperatedLambda1: @Composable LazyItemScope.() -> Unit = {
    CedearsEmptySearchResult()
}

val mostOperatedLambda2: @Composable LazyItemScope.() -> Unit = {
    CedearsSearchMostOperatedSkeleton()
}

val mostOperatedLambda3: @Composable LazyItemScope.() -> Unit = {
    CedearsSearchMostOperatedSkeleton()
}

val mostOperatedLambda4: @Composable LazyItemScope.() -> Unit = {
    MostOperatedItemSkeleton()
}

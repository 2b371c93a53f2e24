/*
 * Declares the one method that injects dependencies into a StoriesComponentActivity.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.stories;

public interface StoriesComponentActivity_GeneratedInjector {
    void injectStoriesComponentActivity(StoriesComponentActivity activity);
}

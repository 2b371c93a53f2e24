/*
 * Interface the component implements to fill in a PromptsBottomFragment's fields.
 */
package com.zalrilio.notification.prompts.ui.fragment;

public interface PromptsBottomFragment_GeneratedInjector {
  void injectPromptsBottomFragment(PromptsBottomFragment promptsBottomFragment);
}

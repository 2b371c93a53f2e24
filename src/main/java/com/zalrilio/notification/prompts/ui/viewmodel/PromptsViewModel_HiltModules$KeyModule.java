package com.zalrilio.notification.prompts.ui.viewmodel;

public final class PromptsViewModel_HiltModules$KeyModule {
  /**
   * The constructor is private, so the class is used only through its static method.
   */
  private PromptsViewModel_HiltModules$KeyModule() {
  }

  // Marker value that registers the view model key with the generated component.
  public static boolean provide() {
    return true;
  }
}

package com.zalrilio.android.documentation.chooser.ui.viewmodel;

/**
 * Hilt key module for the documentation preview file view model.
 */
public final class DocumentationPreviewFileViewModel_HiltModules$KeyModule {
  /**
   * Private constructor, so the class is never instantiated.
   */
  private DocumentationPreviewFileViewModel_HiltModules$KeyModule() {
  }

  /**
   * Always returns true; no other value is ever produced.
   */
  public static boolean provideKey() {
    return true;
  }
}

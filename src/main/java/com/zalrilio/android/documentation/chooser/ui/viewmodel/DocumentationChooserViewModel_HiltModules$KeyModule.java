package com.zalrilio.android.documentation.chooser.ui.viewmodel;

/**
 * Hilt key module for the documentation chooser view model.
 */
public final class DocumentationChooserViewModel_HiltModules$KeyModule {
  /**
   * Private constructor, so the class is never instantiated.
   */
  private DocumentationChooserViewModel_HiltModules$KeyModule() {
  }

  /**
   * Always returns true; no other value is ever produced.
   */
  public static boolean provideKey() {
    return true;
  }
}

/*
 * Exposes a constant true flag through a static method on a class with only a private constructor.
 */
package com.zalrilio.android.documentation.home.ui.fragment;

public final class DocumentationVideoselfieViewModel_HiltModules$KeyModule {
  private DocumentationVideoselfieViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}

/*
 * Supplies a constant true flag through a static method on a class with only a private
 * constructor.
 */
package com.zalrilio.android.documentation.detail.viewmodel;

public final class DocumentationDetailViewModel_HiltModules$KeyModule {
  private DocumentationDetailViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}

/*
 * Exposes one static provide method that always returns true; the private constructor blocks
 * instances.
 */
package com.zalrilio.android.certificates.ui.viewmodel;

public final class CertificatesViewModel_HiltModules$KeyModule {
  private CertificatesViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}

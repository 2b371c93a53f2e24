/*
 * Declares the single method that injects CertificateFragment's dependencies.
 */
package com.zalrilio.android.certificates.ui.fragments;

public interface CertificateFragment_GeneratedInjector {
    void injectCertificateFragment(CertificateFragment certificateFragment);
}

/*
 * Declares the single method through which dependencies are injected into CertificateActivity.
 */
package com.zalrilio.android.certificates.ui.activities;

public interface CertificateActivity_GeneratedInjector {
    void injectCertificateActivity(CertificateActivity certificateActivity);
}

/*
 * Hilt_MyBusinessFragment casts its component to this and injects once.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.ui;

public interface MyBusinessFragment_GeneratedInjector {
    void injectFragment(MyBusinessFragment myBusinessFragment);
}

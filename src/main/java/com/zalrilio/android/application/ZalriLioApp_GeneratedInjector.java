package com.zalrilio.android.application;

/**
 * Single-method injector for ZalriLioApp. Hilt_ZalriLioApp casts its application component to this
 * type, so that component must keep implementing it.
 */
public interface ZalriLioApp_GeneratedInjector {
  void inject(ZalriLioApp zalriLioApp);
}

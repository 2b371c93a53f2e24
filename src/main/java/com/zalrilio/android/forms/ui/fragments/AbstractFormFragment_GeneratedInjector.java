/*
 * Entry point that Hilt_AbstractFormFragment calls on its component to inject members.
 */
package com.zalrilio.android.forms.ui.fragments;

public interface AbstractFormFragment_GeneratedInjector {
  void injectAbstractFormFragment(AbstractFormFragment abstractFormFragment);
}

/*
 * Entry point that Hilt_FormFragmentNC calls on its component to inject members.
 */
package com.zalrilio.android.forms.ui.fragments;

public interface FormFragmentNC_GeneratedInjector {
  void injectFormFragmentNC(FormFragmentNC formFragmentNC);
}

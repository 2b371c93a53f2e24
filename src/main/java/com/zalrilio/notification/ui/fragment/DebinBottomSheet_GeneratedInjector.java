/*
 * Interface the component implements to fill in a DebinBottomSheet's fields.
 */
package com.zalrilio.notification.ui.fragment;

public interface DebinBottomSheet_GeneratedInjector {
  void injectDebinBottomSheet(DebinBottomSheet debinBottomSheet);
}

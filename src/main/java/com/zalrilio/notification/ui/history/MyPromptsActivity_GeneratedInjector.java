/*
 * A single-method contract that the generated component implements to fill a MyPromptsActivity's
 * injected members.
 */
package com.zalrilio.notification.ui.history;

public interface MyPromptsActivity_GeneratedInjector {
    void injectMyPromptsActivity(MyPromptsActivity myPromptsActivity);
}

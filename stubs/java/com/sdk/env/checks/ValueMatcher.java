// Stand-in for an environment-check SDK package that no public library provides, written from its callers in this app.
package com.sdk.env.checks;

public final class ValueMatcher {
    private ValueMatcher() {
    }

    /** 1 when value contains any non-empty candidate; 0 otherwise. */
    public static int containsAny(String value, String[] candidates) {
        if (value == null || candidates == null) {
            return 0;
        }
        for (String candidate : candidates) {
            if (candidate != null && !candidate.isEmpty() && value.contains(candidate)) {
                return 1;
            }
        }
        return 0;
    }
}

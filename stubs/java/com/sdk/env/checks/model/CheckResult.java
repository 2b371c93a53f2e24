// Stand-in for an environment-check SDK package that no public library provides, written from its callers in this app.
package com.sdk.env.checks.model;

import java.util.List;

/** A check's code with the findings behind it, in up to two lists. */
public final class CheckResult {
    private final int count;
    private final List<String> firstList;
    private final List<String> secondList;

    public CheckResult(int count, List<String> firstList, List<String> secondList) {
        this.count = count;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public int getCount() {
        return count;
    }

    public List<String> getFirstList() {
        return firstList;
    }

    public List<String> getSecondList() {
        return secondList;
    }
}

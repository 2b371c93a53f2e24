package com.selvarel.core;

/**
 * 檢查字串是否包含任一候選字串
 */
public final class StringMatcher {

    private static int lastState;
    private static int seed = 1;

    public static int containsAny(String text, String[] candidates) {
        int step = ((seed | 0x5b) << 1) - (seed ^ 0x5b);
        lastState = step % 128;
        int i = step % 2 != 0 ? 1 : 0;
        for (int l = candidates.length; i < l; i++) {
            lastState = ((seed ^ 0x3d) + ((seed & 0x3d) << 1)) % 128;
            if (text.contains(candidates[i])) {
                lastState = (((seed | 5) << 1) - (seed ^ 5)) % 128;
                return 1;
            } else {
                seed = ((lastState ^ 0x6d) + ((lastState & 0x6d) << 1)) % 128;
            }
        }
        seed = (lastState + 57) % 128;
        return 0;
    }
}

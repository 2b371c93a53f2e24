package com.d.e.d.c;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.selvarel.core.result.CheckResult;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class AppChecker extends CheckBase {
    private static int offset = 21;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    // 流程狀態計數
    private static int flowCounter = 1;
    private static char[] table = {};
    private static long seed = 646063981734915610L;
    private static int flowState = (1 + 9) % 128;

    // 逐行檢查輸出，尋找第二欄與 name 相同的項目
    private static synchronized boolean hasMatchingEntry(String name) {
        try {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int shift = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] out = new Object[1];
            match(shift, null, null, "", out);
            String output = Action.query((String) out[0], 2000L, null);
            int lineShift = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] lineSeparator = new Object[1];
            unmask("", lineShift, lineSeparator);
            String[] lines = output.split((String) lineSeparator[0]);
            int length = lines.length;
            for (int i = 0; i < length; i++) {
                flowState = (flowCounter + 3) % 128;
                String line = lines[i];
                int firstShift = Color.rgb(0, 0, 0) + 16777343;
                Object[] first = new Object[1];
                match(firstShift, null, null, "", first);
                if (line.startsWith((String) first[0])) {
                    continue;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int secondShift = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] second = new Object[1];
                unmask("", secondShift, second);
                if (line.startsWith((String) second[0])) {
                    continue;
                }
                int thirdShift = (android.os.Process.myTid() >> 22) + 127;
                Object[] third = new Object[1];
                match(thirdShift, null, null, "", third);
                if (!line.startsWith((String) third[0])) {
                    continue;
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                int fieldShift = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
                Object[] fieldSeparator = new Object[1];
                match(fieldShift, null, null, "", fieldSeparator);
                String[] fields = line.split((String) fieldSeparator[0]);
                if (fields.length <= 1) {
                    continue;
                }
                flowState = (flowCounter + 121) % 128;
                if (!fields[1].equalsIgnoreCase(name)) {
                    continue;
                }
                flowState = (flowCounter + 125) % 128;
                return true;
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    // 以查表方式反向解碼字串
    private static void match(int shift, int[] codes, String chars, String data, Object[] out) throws UnsupportedEncodingException {
        byte[] bytes = data.getBytes("");
        char[] charArray = chars != null ? chars.toCharArray() : null;
        String result;
        synchronized (com.selvarel.core.Action.lock) {
            char[] lookup = AppChecker.table;
            int base = AppChecker.offset;
            if (useBytes) {
                char[] decoded = new char[com.selvarel.core.Action.length = bytes.length];
                com.selvarel.core.Action.index = 0;
                while (com.selvarel.core.Action.index < com.selvarel.core.Action.length) {
                    int pos = com.selvarel.core.Action.index;
                    decoded[pos] = (char) (lookup[bytes[com.selvarel.core.Action.length - 1 - pos] + shift] - base);
                    com.selvarel.core.Action.index = pos + 1;
                }
                result = new String(decoded);
            } else if (useChars) {
                char[] decoded = new char[com.selvarel.core.Action.length = charArray.length];
                com.selvarel.core.Action.index = 0;
                while (com.selvarel.core.Action.index < com.selvarel.core.Action.length) {
                    int pos = com.selvarel.core.Action.index;
                    decoded[pos] = (char) (lookup[charArray[com.selvarel.core.Action.length - 1 - pos] - shift] - base);
                    com.selvarel.core.Action.index = pos + 1;
                }
                result = new String(decoded);
            } else {
                char[] decoded = new char[com.selvarel.core.Action.length = codes.length];
                com.selvarel.core.Action.index = 0;
                while (com.selvarel.core.Action.index < com.selvarel.core.Action.length) {
                    int pos = com.selvarel.core.Action.index;
                    decoded[pos] = (char) (lookup[codes[com.selvarel.core.Action.length - 1 - pos] - shift] - base);
                    com.selvarel.core.Action.index = pos + 1;
                }
                result = new String(decoded);
            }
        }
        out[0] = result;
    }

    private static CheckResult check(Context context, int mode) {
        flowCounter = (flowState + 97) % 128;
        CheckResult result = inspect(context, 1);
        if (result.getCode() != 1) {
            flowCounter = (flowState + 55) % 128;
            return result;
        }
        return defaultResult(1);
    }

    public static int getStatus(Context context) {
        int step = flowCounter + 121;
        flowState = step % 128;
        int parity = step % 2;
        return check(context, 1).getCode();
    }

    private static CheckResult defaultResult(int code) {
        CheckResult result = new CheckResult(code);
        int step = flowCounter + 115;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static CheckResult inspect(Context context, int code) {
        try {
            flowCounter = ((flowState = (flowCounter + 61) % 128) + 93) % 128;
            String marker;
            try {
                int classShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                Object[] className = new Object[1];
                match(classShift, null, null, "", className);
                Class<?> contextClass = Class.forName((String) className[0]);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int methodShift = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                Object[] methodName = new Object[1];
                unmask("", methodShift, methodName);
                marker = (String) contextClass.getMethod((String) methodName[0], (Class[]) null).invoke(context, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ApplicationInfo info;
            try {
                int classShift = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] className = new Object[1];
                match(classShift, null, null, "", className);
                Class<?> contextClass = Class.forName((String) className[0]);
                int methodShift = (KeyEvent.getMaxKeyCode() >> 16) + 127;
                Object[] methodName = new Object[1];
                match(methodShift, null, null, "", methodName);
                info = (ApplicationInfo) contextClass.getMethod((String) methodName[0], (Class[]) null).invoke(context, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int indexOf = info.dataDir.indexOf(marker);
            if (indexOf > 0) {
                int step = flowCounter + 69;
                flowState = step % 128;
                if (step % 2 != 0 ? Attempt.matches(info.dataDir, 6, -725904754) != 0
                        : Attempt.matches(info.dataDir, 16, -725904754) != 0) {
                    return new CheckResult(code ^ 0x14);
                }
                if (Attempt.matches(info.dataDir, 6, -2096167706) != 0) {
                    return new CheckResult(code ^ 0x14);
                }
                String prefix = info.dataDir.substring(0, indexOf);
                int splitShift = View.resolveSizeAndState(0, 0, 0);
                Object[] separator = new Object[1];
                unmask("", splitShift, separator);
                String[] parts = prefix.split((String) separator[0]);
                int length = parts.length;
                flowState = (flowCounter + 93) % 128;
                for (int i = 0; i < length; i++) {
                    String part = parts[i];
                    int partShift = TextUtils.getOffsetAfter("", 0) + 127;
                    Object[] partSeparator = new Object[1];
                    match(partShift, null, null, "", partSeparator);
                    if (part.split((String) partSeparator[0]).length > 1) {
                        int partStep = flowState + 43;
                        flowCounter = partStep % 128;
                        if (partStep % 2 == 0 ? hasMatchingEntry(part) : hasMatchingEntry(part)) {
                            return new CheckResult(code ^ 0x14);
                        }
                    }
                }
            }
            return new CheckResult(code);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 依種子重排字元後以 XOR 還原字串，前四個字元為金鑰
    private static void unmask(String data, int bit, Object[] out) {
        char[] chars = data.toCharArray();
        String result;
        synchronized (com.selvarel.core.CharPermuter.lock) {
            char[] permuted = com.selvarel.core.CharPermuter.permute(seed, chars, bit);
            com.selvarel.core.CharPermuter.index = 4;
            while (true) {
                int pos = com.selvarel.core.CharPermuter.index;
                if (pos >= permuted.length) {
                    break;
                }
                pos -= 4;
                com.selvarel.core.CharPermuter.temp = pos;
                int current = com.selvarel.core.CharPermuter.index;
                permuted[current] = (char) (permuted[current] ^ permuted[current % 4] ^ com.selvarel.core.CharPermuter.temp * seed);
                com.selvarel.core.CharPermuter.index++;
            }
            result = new String(permuted, 4, permuted.length - 4);
        }
        out[0] = result;
    }

    // 不經宣告直接拋出受檢例外
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

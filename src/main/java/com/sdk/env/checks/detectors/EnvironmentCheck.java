package com.sdk.env.checks.detectors;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sdk.env.checks.DecodeLock;
import com.sdk.env.checks.FileSource;
import com.selvarel.core.NativeBridge;
import com.selvarel.core.NativeHasher;
import com.selvarel.core.NativeIndex;
import com.selvarel.core.NativeLookup;
import com.selvarel.core.NativeMatcher;
import com.selvarel.core.NativeSeed;
import com.selvarel.core.NativeSplitter;
import com.selvarel.core.NativeStrings;
import com.sdk.env.checks.ValueMatcher;
import com.sdk.env.checks.model.CheckResult;
import com.d.e.d.d.NamedValues;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class EnvironmentCheck extends BaseCheck {

    private static int mixState = 1;
    private static char[] chars;
    private static long key;
    private static final String[] stringsA;
    private static final String[] stringsB;
    private static final String[] stringsC;
    private static final String[] allStrings;
    private static final NamedValues[] rulesA;
    private static final NamedValues[] rulesB;
    private static final NamedValues[] rulesC;
    private static int nextState;

    static {
        try {
            // Load the encoded character table used by decode().
            char[] table = new char[1972];
            byte[] bytes = "".getBytes("ISO-8859-1");
            CharBuffer asCharBuffer = ByteBuffer.wrap(bytes).asCharBuffer();
            asCharBuffer.get(table, 0, 1972);
            chars = table;
            key = -4875057945115942817L;

            String[] groupA = new String[6];
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] out = new Object[1];
            decode((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27261), 8 - TextUtils.getCapsMode("", 0, 0), 797 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), out);
            String commonValue = (String) out[0];
            ViewConfiguration.getScrollBarFadeDuration();
            ViewConfiguration.getScrollBarFadeDuration();
            ViewConfiguration.getMinimumFlingVelocity();
            TypedValue.complexToFloat(0);
            Process.getGidForName("");
            AndroidCharacter.getMirror('0');
            char c = (char) (Process.myPid() >> 22);
            globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i = 15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int indexOf = 222 + TextUtils.indexOf("", "", 0, 0);
            out = new Object[1];
            decode(c, i, indexOf, out);
            groupA[0] = (String) out[0];
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            out = new Object[1];
            decode((char) (35988 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1)), 25 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 236 - Color.blue(0), out);
            groupA[1] = (String) out[0];
            long threadTime = SystemClock.currentThreadTimeMillis();
            out = new Object[1];
            decode((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 18 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), 262 + (ViewConfiguration.getScrollDefaultDelay() >> 16), out);
            groupA[2] = (String) out[0];
            out = new Object[1];
            decode((char) (-1 - TextUtils.lastIndexOf("", '0')), TextUtils.indexOf("", '0') + 18, TextUtils.lastIndexOf("", '0', 0) + 280, out);
            groupA[3] = (String) out[0];
            out = new Object[1];
            decode((char) Gravity.getAbsoluteGravity(0, 0), 14 - TextUtils.indexOf("", '0', 0), 296 + KeyEvent.keyCodeFromString(""), out);
            groupA[4] = (String) out[0];
            zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            out = new Object[1];
            decode((char) (27476 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 37 - TextUtils.indexOf("", ""), 312 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), out);
            groupA[5] = (String) out[0];
            stringsA = groupA;

            String[] groupB = new String[13];
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            out = new Object[1];
            decode((char) (9644 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), 11 - MotionEvent.axisFromString(""), Process.getGidForName("") + 349, out);
            groupB[0] = (String) out[0];
            out = new Object[1];
            decode((char) View.resolveSizeAndState(0, 0, 0), 13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 360 - (ViewConfiguration.getFadingEdgeLength() >> 16), out);
            groupB[1] = (String) out[0];
            long realtime = SystemClock.elapsedRealtime();
            float volume = AudioTrack.getMinVolume();
            out = new Object[1];
            decode((char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 25649), 22 + Color.red(0), 373 - (volume > 0.0f ? 1 : volume == 0.0f ? 0 : -1), out);
            groupB[2] = (String) out[0];
            float length = PointF.length(0.0f, 0.0f);
            out = new Object[1];
            decode((char) (Color.alpha(0) + 19805), 31 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), TextUtils.indexOf("", '0', 0) + 396, out);
            groupB[3] = (String) out[0];
            out = new Object[1];
            decode((char) (24145 - Drawable.resolveOpacity(0, 0)), 12 - TextUtils.indexOf("", "", 0), Process.getGidForName("") + 427, out);
            groupB[4] = (String) out[0];
            out = new Object[1];
            decode((char) (65167 + (ViewConfiguration.getJumpTapTimeout() >> 16)), 11 - Process.getGidForName(""), 438 - Color.green(0), out);
            groupB[5] = (String) out[0];
            length = PointF.length(0.0f, 0.0f);
            out = new Object[1];
            decode((char) (7485 - View.combineMeasuredStates(0, 0)), 12 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), 450 - (Process.myPid() >> 22), out);
            groupB[6] = (String) out[0];
            char c5 = (char) (16960 + Color.argb(0, 0, 0, 0));
            int mode = 12 - View.MeasureSpec.getMode(0);
            int lastIndexOf = 463 + TextUtils.lastIndexOf("", '0', 0);
            out = new Object[1];
            decode(c5, mode, lastIndexOf, out);
            groupB[7] = (String) out[0];
            out = new Object[1];
            decode((char) TextUtils.indexOf("", "", 0), View.resolveSizeAndState(0, 0, 0) + 12, 473 - TextUtils.lastIndexOf("", '0', 0), out);
            groupB[8] = (String) out[0];
            char c6 = (char) (TextUtils.indexOf("", '0') + 28615);
            realtime = SystemClock.elapsedRealtime();
            int i5 = 15 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
            int argb = 486 - Color.argb(0, 0, 0, 0);
            out = new Object[1];
            decode(c6, i5, argb, out);
            groupB[9] = (String) out[0];
            char c7 = (char) (13375 + (ViewConfiguration.getWindowTouchSlop() >> 8));
            int mode2 = View.MeasureSpec.getMode(0) + 12;
            int i7 = 500 - Color.red(0);
            out = new Object[1];
            decode(c7, mode2, i7, out);
            groupB[10] = (String) out[0];
            fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            float secondFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            out = new Object[1];
            decode((char) TextUtils.getOffsetBefore("", 0), (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 24, (secondFraction > 0.0f ? 1 : secondFraction == 0.0f ? 0 : -1) + 512, out);
            groupB[11] = (String) out[0];
            packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            long cpuTime = Process.getElapsedCpuTime();
            out = new Object[1];
            decode((char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), 28 + Color.alpha(0), (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 535, out);
            groupB[12] = (String) out[0];
            stringsB = groupB;

            String[] groupC = new String[4];
            out = new Object[1];
            decode((char) (58103 + View.MeasureSpec.getSize(0)), 31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 564 + (Process.myTid() >> 22), out);
            groupC[0] = (String) out[0];
            out = new Object[1];
            decode((char) (TextUtils.indexOf("", '0', 0, 0) + 1), 22 - ExpandableListView.getPackedPositionChild(0L), 595 - Color.green(0), out);
            groupC[1] = (String) out[0];
            volume = AudioTrack.getMaxVolume();
            globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            out = new Object[1];
            decode((char) (ViewConfiguration.getFadingEdgeLength() >> 16), (volume > 0.0f ? 1 : volume == 0.0f ? 0 : -1) + 27, 617 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), out);
            groupC[2] = (String) out[0];
            fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            out = new Object[1];
            decode((char) ((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 37281), 14 - Drawable.resolveOpacity(0, 0), 646 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), out);
            groupC[3] = (String) out[0];
            stringsC = groupC;

            allStrings = Arrays.copyOf(stringsA, stringsA.length + stringsB.length);
            System.arraycopy(stringsB, 0, allStrings, stringsA.length, stringsB.length);
            out = new Object[1];
            decode((char) ExpandableListView.getPackedPositionType(0L), 53 + TextUtils.getOffsetBefore("", 0), 660 + Color.red(0), out);

            NamedValues[] ruleList = new NamedValues[24];
            out = new Object[1];
            decode((char) (40724 + Color.alpha(0)), 23 - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.blue(0) + 183, out);
            String name = (String) out[0];
            String[] items = new String[3];
            float friction = ViewConfiguration.getScrollFriction();
            out = new Object[1];
            decode((char) (3358 - TextUtils.getCapsMode("", 0, 0)), (friction > 0.0f ? 1 : friction == 0.0f ? 0 : -1) + 9, 713 - Color.argb(0, 0, 0, 0), out);
            items[0] = (String) out[0];
            globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float floatValue = TypedValue.complexToFloat(0);
            long uptime = SystemClock.uptimeMillis();
            out = new Object[1];
            decode((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 7 - (floatValue > 0.0f ? 1 : floatValue == 0.0f ? 0 : -1), 722 + (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), out);
            items[1] = (String) out[0];
            globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            out = new Object[1];
            decode((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 8 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 730 - TextUtils.indexOf("", ""), out);
            items[2] = (String) out[0];
            ruleList[0] = new NamedValues(name, items);

            out = new Object[1];
            decode((char) View.MeasureSpec.makeMeasureSpec(0, 0), 17 - TextUtils.indexOf("", "", 0), 739 + TextUtils.lastIndexOf("", '0'), out);
            name = (String) out[0];
            items = new String[4];
            cpuTime = Process.getElapsedCpuTime();
            out = new Object[1];
            decode((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 7 + View.resolveSizeAndState(0, 0, 0), 756 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), out);
            items[0] = (String) out[0];
            cpuTime = Process.getElapsedCpuTime();
            threadTime = SystemClock.currentThreadTimeMillis();
            out = new Object[1];
            decode((char) (48570 - View.resolveSizeAndState(0, 0, 0)), 6 + (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), 763 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), out);
            items[1] = (String) out[0];
            out = new Object[1];
            decode((char) TextUtils.indexOf("", ""), 11 - (Process.myPid() >> 22), 769 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), out);
            items[2] = (String) out[0];
            out = new Object[1];
            decode((char) (2251 - (ViewConfiguration.getTapTimeout() >> 16)), 14 + (Process.myTid() >> 22), 780 + KeyEvent.normalizeMetaState(0), out);
            items[3] = (String) out[0];
            ruleList[1] = new NamedValues(name, items);

            items = new String[5];
            cpuTime = Process.getElapsedCpuTime();
            out = new Object[1];
            decode((char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), 16 + View.getDefaultSize(0, 0), 16777422 + Color.rgb(0, 0, 0), out);
            name = (String) out[0];
            out = new Object[1];
            decode((char) Color.argb(0, 0, 0, 0), 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 794 + KeyEvent.normalizeMetaState(0), out);
            items[0] = (String) out[0];
            items[1] = commonValue;
            friction = ViewConfiguration.getScrollFriction();
            out = new Object[1];
            decode((char) View.MeasureSpec.getSize(0), 23 - (friction > 0.0f ? 1 : friction == 0.0f ? 0 : -1), 805 - KeyEvent.keyCodeFromString(""), out);
            items[2] = (String) out[0];
            realtime = SystemClock.elapsedRealtime();
            out = new Object[1];
            decode((char) View.resolveSizeAndState(0, 0, 0), 25 - Color.blue(0), 828 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1), out);
            items[3] = (String) out[0];
            out = new Object[1];
            decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 28 + View.MeasureSpec.getSize(0), 852 - ExpandableListView.getPackedPositionGroup(0L), out);
            items[4] = (String) out[0];
            ruleList[2] = new NamedValues(name, items);

            out = new Object[1];
            decode((char) (Process.getThreadPriority(0) + 20 >> 6), 10 - TextUtils.lastIndexOf("", '0', 0, 0), 879 - TextUtils.lastIndexOf("", '0'), out);
            name = (String) out[0];
            items = new String[3];
            fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            out = new Object[1];
            decode((char) (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), 7 - MotionEvent.axisFromString(""), 891 - TextUtils.getOffsetAfter("", 0), out);
            items[0] = (String) out[0];
            volume = AudioTrack.getMaxVolume();
            out = new Object[1];
            decode((char) (KeyEvent.normalizeMetaState(0) + 38368), 6 - Color.green(0), (volume > 0.0f ? 1 : volume == 0.0f ? 0 : -1) + 898, out);
            items[1] = (String) out[0];
            out = new Object[1];
            decode((char) (ViewConfiguration.getEdgeSlop() >> 16), 6 - (Process.getThreadPriority(0) + 20 >> 6), TextUtils.lastIndexOf("", '0', 0, 0) + 906, out);
            items[2] = (String) out[0];
            ruleList[3] = new NamedValues(name, items);

            globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            out = new Object[1];
            decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 15 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), TextUtils.indexOf("", '0', 0) + 912, out);
            name = (String) out[0];
            items = new String[2];
            zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            out = new Object[1];
            decode((char) (48570 - Color.green(0)), 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 762 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), out);
            items[0] = (String) out[0];
            packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            out = new Object[1];
            decode((char) (TextUtils.indexOf("", '0', 0, 0) + 1), 8 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), Color.argb(0, 0, 0, 0) + 730, out);
            items[1] = (String) out[0];
            ruleList[4] = new NamedValues(name, items);

            packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            out = new Object[1];
            decode((char) (51641 - MotionEvent.axisFromString("")), 13 - TextUtils.indexOf("", '0', 0, 0), 926 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), out);
            name = (String) out[0];
            items = new String[1];
            out = new Object[1];
            decode((char) (40630 - (KeyEvent.getMaxKeyCode() >> 16)), -(byte) KeyEvent.getModifierMetaStateMask(), Process.getGidForName("") + 942, out);
            items[0] = (String) out[0];
            ruleList[5] = new NamedValues(name, items);

            threadTime = SystemClock.currentThreadTimeMillis();
            out = new Object[1];
            decode((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 9 - TextUtils.getOffsetBefore("", 0), 943 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), out);
            name = (String) out[0];
            items = new String[1];
            packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            out = new Object[1];
            decode((char) (28131 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), 1 - KeyEvent.getDeadChar(0, 0), 950 - Process.getGidForName(""), out);
            items[0] = (String) out[0];
            ruleList[6] = new NamedValues(name, items);

            out = new Object[1];
            decode((char) (65423 - TextUtils.indexOf("", '0', 0, 0)), 16 - TextUtils.getOffsetBefore("", 0), 952 + (KeyEvent.getMaxKeyCode() >> 16), out);
            name = (String) out[0];
            items = new String[5];
            out = new Object[1];
            decode((char) Color.argb(0, 0, 0, 0), 3 + Color.green(0), 794 - Color.green(0), out);
            items[0] = (String) out[0];
            friction = ViewConfiguration.getScrollFriction();
            volume = AudioTrack.getMinVolume();
            out = new Object[1];
            decode((char) ((friction > 0.0f ? 1 : friction == 0.0f ? 0 : -1) - 1), (volume > 0.0f ? 1 : volume == 0.0f ? 0 : -1) + 7, TextUtils.getOffsetBefore("", 0) + 755, out);
            items[1] = (String) out[0];
            fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            out = new Object[1];
            decode((char) (1249 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1)), 8 + (ViewConfiguration.getEdgeSlop() >> 16), 968 + Color.blue(0), out);
            items[2] = (String) out[0];
            out = new Object[1];
            decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 12 + MotionEvent.axisFromString(""), TextUtils.lastIndexOf("", '0') + 770, out);
            items[3] = (String) out[0];
            out = new Object[1];
            decode((char) (2251 - (Process.myTid() >> 22)), 14 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.getOffsetAfter("", 0) + 780, out);
            items[4] = (String) out[0];
            ruleList[7] = new NamedValues(name, items);

            items = new String[6];
            out = new Object[1];
            decode((char) (41834 + TextUtils.getOffsetBefore("", 0)), 20 + View.resolveSizeAndState(0, 0, 0), 976 + TextUtils.getOffsetBefore("", 0), out);
            name = (String) out[0];
            out = new Object[1];
            decode((char) Gravity.getAbsoluteGravity(0, 0), 19 + TextUtils.getCapsMode("", 0, 0), 996 - KeyEvent.normalizeMetaState(0), out);
            items[0] = (String) out[0];
            out = new Object[1];
            decode((char) (51767 + TextUtils.indexOf("", "", 0, 0)), 31 + Color.green(0), 1015 + (ViewConfiguration.getLongPressTimeout() >> 16), out);
            items[1] = (String) out[0];
            out = new Object[1];
            decode((char) (14106 + (ViewConfiguration.getScrollBarSize() >> 8)), 26 + (Process.myTid() >> 22), 1046 - TextUtils.indexOf("", "", 0), out);
            items[2] = (String) out[0];
            floatValue = TypedValue.complexToFloat(0);
            out = new Object[1];
            decode((char) (floatValue > 0.0f ? 1 : floatValue == 0.0f ? 0 : -1), 23 - View.resolveSize(0, 0), 1071 - ExpandableListView.getPackedPositionChild(0L), out);
            items[3] = (String) out[0];
            out = new Object[1];
            decode((char) (19457 + (ViewConfiguration.getTouchSlop() >> 8)), 34 + TextUtils.lastIndexOf("", '0'), 1095 + Color.blue(0), out);
            items[4] = (String) out[0];
            items[5] = commonValue;
            ruleList[8] = new NamedValues(name, items);

            packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            out = new Object[1];
            decode((char) (30966 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), 13 - View.MeasureSpec.getSize(0), 1128 + Drawable.resolveOpacity(0, 0), out);
            name = (String) out[0];
            items = new String[1];
            out = new Object[1];
            decode((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 7 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 722 - TextUtils.indexOf("", '0', 0), out);
            items[0] = (String) out[0];
            ruleList[9] = new NamedValues(name, items);

            out = new Object[1];
            decode((char) (12429 - TextUtils.getTrimmedLength("")), 31 + TextUtils.indexOf("", '0', 0), 1142 + TextUtils.lastIndexOf("", '0', 0, 0), out);
            name = (String) out[0];
            items = new String[1];
            out = new Object[1];
            decode((char) (59606 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 11 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 1171 + View.MeasureSpec.getSize(0), out);
            items[0] = (String) out[0];
            ruleList[10] = new NamedValues(name, items);

            out = new Object[1];
            decode((char) (5181 + View.MeasureSpec.getMode(0)), 19 - ExpandableListView.getPackedPositionGroup(0L), 1182 - TextUtils.getCapsMode("", 0, 0), out);
            name = (String) out[0];
            items = new String[1];
            length = PointF.length(0.0f, 0.0f);
            out = new Object[1];
            decode((char) Color.alpha(0), 5 - (ViewConfiguration.getLongPressTimeout() >> 16), 1201 + (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), out);
            items[0] = (String) out[0];
            ruleList[11] = new NamedValues(name, items);

            out = new Object[1];
            decode((char) (37131 + View.MeasureSpec.getSize(0)), 19 - View.resolveSizeAndState(0, 0, 0), 1206 - Color.red(0), out);
            ruleList[12] = new NamedValues((String) out[0]);
            out = new Object[1];
            decode((char) (34544 - (ViewConfiguration.getPressedStateDuration() >> 16)), 15 - (byte) KeyEvent.getModifierMetaStateMask(), 1224 - Process.getGidForName(""), out);
            ruleList[13] = new NamedValues((String) out[0]);
            out = new Object[1];
            decode((char) (12136 + View.MeasureSpec.getSize(0)), 19 - Drawable.resolveOpacity(0, 0), 1241 - (ViewConfiguration.getEdgeSlop() >> 16), out);
            ruleList[14] = new NamedValues((String) out[0]);
            out = new Object[1];
            decode((char) View.getDefaultSize(0, 0), 20 + ImageFormat.getBitsPerPixel(0), 1259 - TextUtils.lastIndexOf("", '0', 0, 0), out);
            ruleList[15] = new NamedValues((String) out[0]);
            volume = AudioTrack.getMinVolume();
            out = new Object[1];
            decode((char) (ImageFormat.getBitsPerPixel(0) + 40205), (volume > 0.0f ? 1 : volume == 0.0f ? 0 : -1) + 23, 1280 + TextUtils.lastIndexOf("", '0', 0, 0), out);
            ruleList[16] = new NamedValues((String) out[0]);
            out = new Object[1];
            decode((char) ((Process.myPid() >> 22) + 20210), 21 - Color.argb(0, 0, 0, 0), 1302 - Drawable.resolveOpacity(0, 0), out);
            ruleList[17] = new NamedValues((String) out[0]);

            items = new String[]{commonValue};
            out = new Object[1];
            decode((char) (Color.green(0) + 47953), 24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1323 - Drawable.resolveOpacity(0, 0), out);
            ruleList[18] = new NamedValues((String) out[0], items);
            items = new String[]{commonValue};
            out = new Object[1];
            decode((char) ((Process.myTid() >> 22) + 1681), 28 + Color.argb(0, 0, 0, 0), 1348 + TextUtils.indexOf("", '0', 0), out);
            ruleList[19] = new NamedValues((String) out[0], items);
            items = new String[]{commonValue};
            out = new Object[1];
            decode((char) (14133 - ExpandableListView.getPackedPositionChild(0L)), 27 + TextUtils.indexOf("", "", 0, 0), 1375 + KeyEvent.getDeadChar(0, 0), out);
            ruleList[20] = new NamedValues((String) out[0], items);
            items = new String[]{commonValue};
            out = new Object[1];
            decode((char) (30706 - (Process.myPid() >> 22)), 31 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 1401 - TextUtils.indexOf("", '0', 0, 0), out);
            ruleList[21] = new NamedValues((String) out[0], items);
            items = new String[]{commonValue};
            realtime = SystemClock.elapsedRealtime();
            out = new Object[1];
            decode((char) (18753 + (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)), 27 + KeyEvent.normalizeMetaState(0), TextUtils.getOffsetAfter("", 0) + 1433, out);
            ruleList[22] = new NamedValues((String) out[0], items);
            items = new String[]{commonValue};
            zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            out = new Object[1];
            decode((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), 32 + (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1460, out);
            ruleList[23] = new NamedValues((String) out[0], items);
            rulesA = ruleList;

            NamedValues[] limitedRules = new NamedValues[5];
            out = new Object[1];
            decode((char) (59455 - ExpandableListView.getPackedPositionChild(0L)), 14 + (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1492, out);
            name = (String) out[0];
            items = new String[16];
            out = new Object[1];
            decode((char) TextUtils.getOffsetAfter("", 0), 11 - View.MeasureSpec.makeMeasureSpec(0, 0), (Process.getThreadPriority(0) + 20 >> 6) + 1506, out);
            items[0] = (String) out[0];
            volume = AudioTrack.getMaxVolume();
            fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            out = new Object[1];
            decode((char) Color.blue(0), 12 - (volume > 0.0f ? 1 : volume == 0.0f ? 0 : -1), 1517 + (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), out);
            items[1] = (String) out[0];
            out = new Object[1];
            decode((char) (42513 - View.getDefaultSize(0, 0)), 11 + (ViewConfiguration.getTouchSlop() >> 8), 1529 + MotionEvent.axisFromString(""), out);
            items[2] = (String) out[0];
            fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            out = new Object[1];
            decode((char) (AndroidCharacter.getMirror('0') - 48), 11 - (ViewConfiguration.getPressedStateDuration() >> 16), 1539 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), out);
            items[3] = (String) out[0];
            out = new Object[1];
            decode((char) ExpandableListView.getPackedPositionType(0L), 11 + ExpandableListView.getPackedPositionGroup(0L), 1550 + ExpandableListView.getPackedPositionType(0L), out);
            items[4] = (String) out[0];
            zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            out = new Object[1];
            decode((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), 10 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 1561 + (Process.myPid() >> 22), out);
            items[5] = (String) out[0];
            threadTime = SystemClock.currentThreadTimeMillis();
            out = new Object[1];
            decode((char) (-1 - TextUtils.lastIndexOf("", '0')), 11 + View.MeasureSpec.makeMeasureSpec(0, 0), 1571 + (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), out);
            items[6] = (String) out[0];
            out = new Object[1];
            decode((char) View.combineMeasuredStates(0, 0), 11 + (KeyEvent.getMaxKeyCode() >> 16), 1583 - TextUtils.getOffsetAfter("", 0), out);
            items[7] = (String) out[0];
            fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            out = new Object[1];
            decode((char) (48081 - Color.alpha(0)), 11 + (ViewConfiguration.getLongPressTimeout() >> 16), 1594 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), out);
            items[8] = (String) out[0];
            out = new Object[1];
            decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 59 - AndroidCharacter.getMirror('0'), 1605 + TextUtils.getOffsetBefore("", 0), out);
            items[9] = (String) out[0];
            volume = AudioTrack.getMaxVolume();
            out = new Object[1];
            decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 11 + ExpandableListView.getPackedPositionGroup(0L), 1617 - (volume > 0.0f ? 1 : volume == 0.0f ? 0 : -1), out);
            items[10] = (String) out[0];
            fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            out = new Object[1];
            decode((char) ((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 34708), 11 + TextUtils.getOffsetAfter("", 0), 1627 - TextUtils.getTrimmedLength(""), out);
            items[11] = (String) out[0];
            out = new Object[1];
            decode((char) (12008 - Color.blue(0)), 11 - (ViewConfiguration.getEdgeSlop() >> 16), 1638 - TextUtils.indexOf("", "", 0, 0), out);
            items[12] = (String) out[0];
            threadTime = SystemClock.currentThreadTimeMillis();
            char lastChar = (char) (11578 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            int scrollDefaultDelay = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int redOffset = 1649 - Color.red(0);
            out = new Object[1];
            decode(lastChar, scrollDefaultDelay, redOffset, out);
            items[13] = (String) out[0];
            floatValue = TypedValue.complexToFloat(0);
            out = new Object[1];
            decode((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), (floatValue > 0.0f ? 1 : floatValue == 0.0f ? 0 : -1) + 11, 1660 - View.resolveSize(0, 0), out);
            items[14] = (String) out[0];
            globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            out = new Object[1];
            decode((char) (35149 + TextUtils.lastIndexOf("", '0')), 10 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), View.MeasureSpec.makeMeasureSpec(0, 0) + 1671, out);
            items[15] = (String) out[0];
            limitedRules[0] = new NamedValues(name, items);

            out = new Object[1];
            decode((char) (4555 - (ViewConfiguration.getTapTimeout() >> 16)), 22 + Color.argb(0, 0, 0, 0), 1682 - TextUtils.indexOf("", ""), out);
            name = (String) out[0];
            items = new String[1];
            globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            out = new Object[1];
            decode((char) Color.green(0), 8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 1704 - Color.argb(0, 0, 0, 0), out);
            items[0] = (String) out[0];
            limitedRules[1] = new NamedValues(name, items);

            out = new Object[1];
            decode((char) TextUtils.indexOf("", ""), View.combineMeasuredStates(0, 0) + 18, 1711 - View.MeasureSpec.getMode(0), out);
            name = (String) out[0];
            volume = AudioTrack.getMinVolume();
            out = new Object[1];
            decode((char) (volume > 0.0f ? 1 : volume == 0.0f ? 0 : -1), 20 - TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", '0', 0) + 1730, out);
            limitedRules[2] = new NamedValues(name, new String[]{(String) out[0]}, (byte) 0);

            out = new Object[1];
            decode((char) (24617 + Drawable.resolveOpacity(0, 0)), 15 - (Process.getThreadPriority(0) + 20 >> 6), KeyEvent.getDeadChar(0, 0) + 1749, out);
            name = (String) out[0];
            out = new Object[1];
            decode((char) (48588 + (ViewConfiguration.getEdgeSlop() >> 16)), 15 - View.MeasureSpec.getMode(0), (ViewConfiguration.getTapTimeout() >> 16) + 1764, out);
            limitedRules[3] = new NamedValues(name, new String[]{(String) out[0]}, (byte) 0);

            out = new Object[1];
            decode((char) View.MeasureSpec.getSize(0), 11 + View.MeasureSpec.makeMeasureSpec(0, 0), 1779 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), out);
            name = (String) out[0];
            items = new String[3];
            out = new Object[1];
            decode((char) TextUtils.getOffsetBefore("", 0), 15 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.indexOf("", "") + 1790, out);
            items[0] = (String) out[0];
            uptime = SystemClock.uptimeMillis();
            out = new Object[1];
            decode((char) (51035 + (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1805 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), out);
            items[1] = (String) out[0];
            realtime = SystemClock.elapsedRealtime();
            friction = ViewConfiguration.getScrollFriction();
            out = new Object[1];
            decode((char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)), 16 + TextUtils.indexOf("", '0', 0), (friction > 0.0f ? 1 : friction == 0.0f ? 0 : -1) + 1820, out);
            items[2] = (String) out[0];
            limitedRules[4] = new NamedValues(name, items, (byte) 0);
            rulesB = limitedRules;

            NamedValues[] pairRules = new NamedValues[5];
            char firstChar = (char) (49101 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int indexOf2 = 13 + TextUtils.indexOf("", "", 0, 0);
            int offsetAfter = 1836 + TextUtils.getOffsetAfter("", 0);
            out = new Object[1];
            decode(firstChar, indexOf2, offsetAfter, out);
            name = (String) out[0];
            cpuTime = Process.getElapsedCpuTime();
            uptime = SystemClock.uptimeMillis();
            realtime = SystemClock.elapsedRealtime();
            out = new Object[1];
            decode((char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 5115), 6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), 1850 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1), out);
            pairRules[0] = new NamedValues(name, new String[]{(String) out[0]});

            globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            out = new Object[1];
            decode((char) TextUtils.indexOf("", "", 0, 0), 16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 1854 - (ViewConfiguration.getJumpTapTimeout() >> 16), out);
            name = (String) out[0];
            items = new String[2];
            out = new Object[1];
            decode((char) Color.blue(0), 20 + TextUtils.lastIndexOf("", '0', 0), 1869 + View.combineMeasuredStates(0, 0), out);
            items[0] = (String) out[0];
            uptime = SystemClock.uptimeMillis();
            cpuTime = Process.getElapsedCpuTime();
            out = new Object[1];
            decode((char) (163 - TextUtils.getCapsMode("", 0, 0)), 15 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), 1887 + (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), out);
            items[1] = (String) out[0];
            pairRules[1] = new NamedValues(name, items);

            zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            out = new Object[1];
            decode((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), 21 - Color.argb(0, 0, 0, 0), 1901 - TextUtils.indexOf("", '0', 0), out);
            name = (String) out[0];
            out = new Object[1];
            decode((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 10 + (ViewConfiguration.getLongPressTimeout() >> 16), 1923 + (KeyEvent.getMaxKeyCode() >> 16), out);
            pairRules[2] = new NamedValues(name, new String[]{(String) out[0]});

            fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            out = new Object[1];
            decode((char) (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), 11 + ExpandableListView.getPackedPositionType(0L), 1933 + (ViewConfiguration.getLongPressTimeout() >> 16), out);
            name = (String) out[0];
            cpuTime = Process.getElapsedCpuTime();
            out = new Object[1];
            decode((char) (ViewConfiguration.getScrollBarSize() >> 8), 6 - TextUtils.indexOf("", "", 0), 156 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), out);
            pairRules[3] = new NamedValues(name, new String[]{(String) out[0]});

            threadTime = SystemClock.currentThreadTimeMillis();
            out = new Object[1];
            decode((char) Color.alpha(0), 29 + TextUtils.lastIndexOf("", '0', 0, 0), 1945 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), out);
            name = (String) out[0];
            out = new Object[1];
            decode((char) (-16777216 - Color.rgb(0, 0, 0)), 10 + View.MeasureSpec.getSize(0), 1923 + Color.argb(0, 0, 0, 0), out);
            pairRules[4] = new NamedValues(name, new String[]{(String) out[0]});
            rulesC = pairRules;
            nextState = (mixState + 87) % 128;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static int checkFlag(int result) {
        mixState = (nextState + 11) % 128;
        float length = PointF.length(0.0f, 0.0f);
        Object[] out = new Object[1];
        decode((char) TextUtils.getCapsMode("", 0, 0), 17 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), 132 - KeyEvent.normalizeMetaState(0), out);
        String name = (String) out[0];
        Object[] pattern = new Object[1];
        decode((char) (36764 - TextUtils.indexOf("", "", 0)), (ViewConfiguration.getScrollBarSize() >> 8) + 6, TextUtils.indexOf("", '0', 0, 0) + 150, pattern);
        if (NativeMatcher.a(name, (String) pattern[0]) == 1) {
            mixState = (nextState + 49) % 128;
            return result ^ 0xfb;
        }
        nextState = (mixState + 47) % 128;
        return result;
    }

    private static HashMap buildMap() {
        HashMap map = new HashMap<>();
        String[] lines;
        int length;
        try {
            // Keeps the IOException handler valid when the reader throws it without declaring it.
            if (false) {
                throw (IOException) null;
            }
            Object[] out = new Object[1];
            decode((char) Color.alpha(0), 7 - Color.green(0), -MotionEvent.axisFromString(""), out);
            String content = FileSource.read((String) out[0]);
            out = new Object[1];
            decode((char) View.resolveSizeAndState(0, 0, 0), 5 + (ViewConfiguration.getTouchSlop() >> 8), 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), out);
            lines = content.split((String) out[0]);
            length = lines.length;
        } catch (IOException e) {
            return map;
        }
        mixState = (nextState + 39) % 128;
        for (int index = 0; index < length; index++) {
            mixState = (nextState + 43) % 128;
            Object[] out = new Object[1];
            decode((char) (ImageFormat.getBitsPerPixel(0) + 11397), -(byte) KeyEvent.getModifierMetaStateMask(), TextUtils.indexOf("", "", 0, 0) + 13, out);
            String replace = lines[index].replace((String) out[0], "");
            long cpuTime = Process.getElapsedCpuTime();
            float volume = AudioTrack.getMaxVolume();
            out = new Object[1];
            decode((char) (50159 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), volume > 0.0f ? 1 : volume == 0.0f ? 0 : -1, 14 + (ViewConfiguration.getScrollBarSize() >> 8), out);
            String replace2 = replace.replace((String) out[0], "");
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            out = new Object[1];
            decode((char) (20424 + ImageFormat.getBitsPerPixel(0)), 3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 15 + View.getDefaultSize(0, 0), out);
            String[] parts = replace2.split((String) out[0]);
            map.put(parts[0], parts.length < 2 ? "" : parts[1]);
        }
        return map;
    }

    private static void decode(char key, int length, int offset, Object[] out) {
        synchronized (DecodeLock.lock) {
            char[] buffer = new char[length];
            DecodeLock.passed = 0;
            while (DecodeLock.passed < length) {
                buffer[DecodeLock.passed] = (char) (int) (EnvironmentCheck.chars[DecodeLock.passed + offset]
                        ^ (DecodeLock.passed * EnvironmentCheck.key)
                        ^ key);
                DecodeLock.passed++;
            }
            out[0] = new String(buffer);
        }
    }

    private static boolean matchesAny(String str, String[] candidates) {
        nextState = (mixState + 71) % 128;
        if (str == null) {
            return false;
        }
        if (candidates == null) {
            if (TextUtils.isEmpty(str)) {
                mixState = (nextState + 89) % 128;
                return false;
            }
            return true;
        }
        return ValueMatcher.containsAny(str, candidates) != 0;
    }

    private static int checkPath(int result) {
        mixState = (nextState + 71) % 128;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] out = new Object[1];
        decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 13 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), 111 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), out);
        String property = NativeStrings.d((String) out[0]);
        char c = (char) (43984 - TextUtils.indexOf("", "", 0, 0));
        int i = -16777207 - Color.rgb(0, 0, 0);
        Object[] pattern = new Object[1];
        decode(c, i, 122 - Process.getGidForName(""), pattern);
        if (property.contains((String) pattern[0])) {
            nextState = (mixState + 13) % 128;
            return (result ^ 208) ^ 42;
        }
        return result;
    }

    private static CheckResult evaluate(int maskNumber) {
        int seed = NativeSeed.b();
        int version;
        if (seed <= 0) {
            nextState = (mixState + 9) % 128;
            version = 1;
        } else {
            seed += 199;
            version = seed ^ 1;
            mixState = (nextState + 39) % 128;
        }
        if (version != 1 && version != -1) {
            return new CheckResult(version, null, null);
        }
        int hash = 0;
        int index = 0;
        int status;
        while (true) {
            String[] names = stringsC;
            if (index >= names.length) {
                status = 1;
                break;
            }
            int counter = mixState + 65;
            nextState = counter % 128;
            if (NativeLookup.a(names[index]) == 0) {
                index += 252;
                status = index ^ 1;
                mixState = (nextState + 51) % 128;
                break;
            }
            index++;
        }
        if (status == 1 || status == -1) {
            int pathResult = checkPath(1);
            if (pathResult != 1) {
                int counter = nextState + 61;
                mixState = counter % 128;
                if (pathResult != -1) {
                    return new CheckResult(pathResult, null, null);
                }
            }
            int flagResult = checkFlag(1);
            if (flagResult != 1) {
                nextState = (mixState + 35) % 128;
                if (flagResult != -1) {
                    return new CheckResult(flagResult, null, null);
                }
            }
            if (NativeBridge.d() > 0) {
                return new CheckResult(1, null, null);
            }
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            Object[] out = new Object[1];
            decode((char) (40724 - Color.blue(0)), 23 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 183, out);
            String property = NativeStrings.d((String) out[0]);
            if (property == null || NativeIndex.b(property, 42) != 1986687685) {
                List<String> findings = new ArrayList<>();
                HashMap fileValues = buildMap();
                int ruleIndex = 0;
                int matchCount = 0;
                int code = 1;
                while (true) {
                    NamedValues[] rules = rulesA;
                    if (ruleIndex >= rules.length) {
                        CheckResult result = matchCount > 2 ? new CheckResult(code, findings, null) : new CheckResult(1, null, null);
                        int resultCode = result.getCount();
                        if (resultCode == 1 || resultCode == -1) {
                            break;
                        }
                        return new CheckResult(resultCode, result.getFirstList(), null);
                    }
                    mixState = (nextState + 101) % 128;
                    NamedValues rule = rules[ruleIndex];
                    String ruleName = rule.name;
                    String[] ruleValues = rule.values;
                    String value = NativeStrings.d(ruleName);
                    boolean found = matchesAny(value, ruleValues);
                    String fileValue = (String) fileValues.get(ruleName);
                    boolean foundInFile = matchesAny(fileValue, ruleValues);
                    if (!found) {
                        if (foundInFile) {
                            nextState = (mixState + 115) % 128;
                            value = fileValue;
                        } else {
                            value = "";
                        }
                    }
                    if (!TextUtils.isEmpty(value)) {
                        code = (ruleIndex + 10) ^ 1;
                        matchCount++;
                        StringBuilder sb = new StringBuilder();
                        sb.append(rules[ruleIndex].name);
                        out = new Object[1];
                        decode((char) (52956 + (ViewConfiguration.getWindowTouchSlop() >> 8)), 1 + (ViewConfiguration.getWindowTouchSlop() >> 8), -1 - TextUtils.lastIndexOf("", '0', 0, 0), out);
                        sb.append((String) out[0]);
                        sb.append(value);
                        findings.add(sb.toString());
                    }
                    ruleIndex++;
                }
            }
            CheckResult flags = collectFlags(1);
            int flagsCode = flags.getCount();
            if (flagsCode != 1 && flagsCode != -1) {
                return new CheckResult(flagsCode, null, flags.getSecondList());
            }
            long cpuTime = Process.getElapsedCpuTime();
            out = new Object[1];
            decode((char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), 16 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 206 - View.MeasureSpec.getMode(0), out);
            String secondProperty = NativeStrings.d((String) out[0]);
            if (secondProperty != null) {
                hash = NativeIndex.b(secondProperty, 42);
            } else {
                nextState = (mixState + 21) % 128;
            }
            if (hash != 1986687685 && hash != -1514516938) {
                int known = indexOfKnown();
                if (known >= 0) {
                    known += 130;
                    int knownCode = known ^ 1;
                    if (knownCode != 1 && knownCode != -1) {
                        return new CheckResult(knownCode, null, null);
                    }
                }
            }
            int scanResult = scanRules(1);
            if (scanResult != 1 && scanResult != -1) {
                return new CheckResult(scanResult, null, null);
            }
            int groupResult = checkGroup(1);
            if (groupResult != 1 && groupResult != -1) {
                return new CheckResult(groupResult, null, null);
            }
            int bitsResult = checkBits(1);
            if (bitsResult != 1 && bitsResult != -1) {
                return new CheckResult(bitsResult, null, null);
            }
            return new CheckResult(bitsResult, null, null);
        }
        return new CheckResult(status, null, null);
    }

    private static int checkGroup(int i) {
        mixState = (nextState + 75) % 128;
        try {
            Object[] out = new Object[1];
            decode((char) (49529 + Gravity.getAbsoluteGravity(0, 0)), 13 + Color.alpha(0), 88 - MotionEvent.axisFromString(""), out);
            String str = (String) out[0];
            Object[] pattern = new Object[1];
            decode((char) (4016 - TextUtils.getOffsetBefore("", 0)), 8 + (Process.getThreadPriority(0) + 20 >> 6), 101 - Process.getGidForName(""), pattern);
            if (NativeMatcher.a(str, (String) pattern[0]) == 1) {
                nextState = (mixState + 83) % 128;
                return i ^ 160;
            }
            nextState = (mixState + 15) % 128;
            return i;
        } catch (Exception e) {
            return i ^ 161;
        }
    }

    private static int checkBits(int i) {
        mixState = (nextState + 47) % 128;
        long threadTime = SystemClock.currentThreadTimeMillis();
        Object[] out = new Object[1];
        decode((char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), 17 - (ViewConfiguration.getPressedStateDuration() >> 16), (Process.myPid() >> 22) + 132, out);
        String str = (String) out[0];
        Object[] pattern = new Object[1];
        decode((char) Drawable.resolveOpacity(0, 0), 6 + (ViewConfiguration.getDoubleTapTimeout() >> 16), 155 - View.MeasureSpec.getMode(0), pattern);
        if (NativeMatcher.a(str, (String) pattern[0]) == 1) {
            int counter = mixState + 63;
            nextState = counter % 128;
            if (counter % 2 != 0) {
                return i & 30842;
            }
            return i ^ 260;
        }
        float volume = AudioTrack.getMinVolume();
        Object[] secondOut = new Object[1];
        decode((char) (37253 + Color.alpha(0)), 13 + (volume > 0.0f ? 1 : volume == 0.0f ? 0 : -1), 161 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), secondOut);
        String str2 = (String) secondOut[0];
        float floatValue = TypedValue.complexToFloat(0);
        Object[] secondPattern = new Object[1];
        decode((char) (40392 - (ViewConfiguration.getFadingEdgeLength() >> 16)), 9 - (floatValue > 0.0f ? 1 : floatValue == 0.0f ? 0 : -1), 174 + View.resolveSize(0, 0), secondPattern);
        if (NativeMatcher.a(str2, (String) secondPattern[0]) == 1) {
            i ^= 261;
            mixState = (nextState + 47) % 128;
        }
        return i;
    }

    private static int indexOfKnown() {
        mixState = (nextState + 3) % 128;
        for (int i = 0; i < allStrings.length; i++) {
            if (NativeLookup.b(allStrings[i]) == 0) {
                return i;
            }
        }
        int counter = mixState + 25;
        nextState = counter % 128;
        if (counter % 2 == 0) {
            return -1;
        }
        throw null;
    }

    private static int scanRules(int i) {
        mixState = (nextState + 41) % 128;
        int previous = -1;
        for (int ruleIndex = 0; ruleIndex < rulesC.length; ruleIndex++) {
            mixState = (nextState + 55) % 128;
            for (int valueIndex = 0; valueIndex < rulesC[ruleIndex].values.length; valueIndex++) {
                int position = previous + 1;
                if (NativeMatcher.a(rulesC[ruleIndex].name, rulesC[ruleIndex].values[valueIndex]) == 1) {
                    int counter = nextState + 33;
                    mixState = counter % 128;
                    if (counter % 2 == 0) {
                        return i | (position << 18970);
                    }
                    return i ^ (previous + 171);
                }
                previous = position;
            }
        }
        return i;
    }

    /**
     * Runs all environment checks and returns the resulting code.
     */
    public static int detect(Context context) {
        int i = nextState;
        mixState = (i + 61) % 128;
        int code = evaluate(1).getCount();
        nextState = (mixState + 15) % 128;
        return code;
    }

    private static CheckResult collectFlags(int maskNumber) {
        List<String> findings = new ArrayList<>();
        int sdkInt = Build.VERSION.SDK_INT;
        Object[] out;
        checks:
        {
            if (sdkInt <= 29) {
                int counter = mixState + 91;
                nextState = counter % 128;
                if (counter % 2 != 0) {
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 2.0f);
                    out = new Object[1];
                    decode((char) (ViewConfiguration.getMinimumFlingVelocity() >>> 24), 54 >>> Process.getGidForName(""), 53 >>> (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1), out);
                    if (NativeHasher.d(((String) out[0]).intern()) != 0) {
                        break checks;
                    }
                } else {
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    out = new Object[1];
                    decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), Process.getGidForName("") + 36, (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 17, out);
                    if (NativeHasher.d(((String) out[0]).intern()) != 0) {
                        break checks;
                    }
                }
            }
            if (sdkInt >= 30) {
                out = new Object[1];
                decode((char) (28664 + ImageFormat.getBitsPerPixel(0)), 37 + (ViewConfiguration.getTouchSlop() >> 8), 53 + TextUtils.indexOf("", '0', 0, 0), out);
                if (NativeHasher.d(((String) out[0]).intern()) != 0) {
                    break checks;
                }
            }
            mixState = (nextState + 39) % 128;
            int code = maskNumber;
            int ruleIndex = 0;
            int matchCount = 0;
            while (true) {
                NamedValues[] rules = rulesB;
                if (ruleIndex >= rules.length) {
                    break;
                }
                int counter = mixState + 121;
                int next = counter % 128;
                nextState = next;
                if (sdkInt <= rules[ruleIndex].limit) {
                    next += 57;
                    mixState = next % 128;
                    if (next % 2 == 0) {
                        NamedValues rule = rules[ruleIndex];
                        NativeSplitter.e(rule.name, rule.values);
                        throw null;
                    }
                    NamedValues rule = rules[ruleIndex];
                    String found = NativeSplitter.e(rule.name, rule.values);
                    if (found != null) {
                        code = (ruleIndex + 100) ^ maskNumber;
                        StringBuilder sb = new StringBuilder();
                        sb.append(rules[ruleIndex].name);
                        out = new Object[1];
                        decode((char) (52955 - ImageFormat.getBitsPerPixel(0)), 1 - TextUtils.indexOf("", "", 0, 0), ViewConfiguration.getScrollDefaultDelay() >> 16, out);
                        sb.append((String) out[0]);
                        sb.append(found);
                        findings.add(sb.toString());
                        if (++matchCount > 1) {
                            return new CheckResult(code, null, findings);
                        }
                    }
                }
                ruleIndex++;
            }
            if (matchCount > 1) {
                return new CheckResult(code, null, findings);
            }
            return new CheckResult(maskNumber, null, null);
        }
        return new CheckResult(maskNumber, null, null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

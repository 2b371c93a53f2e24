/*
 * Pairs int arrays of IDs with int index fields that give each ID's position inside its array. An
 * array field named styleable_N starts with N itself and lists its other IDs in ascending order.
 * An index field styleable_N_M holds the slot where M sits in array styleable_N, and it equals 0
 * when M is N. The two must change together: reordering an array without renumbering its index
 * fields makes every lookup through those indices read the wrong slot.
 */
package com.zalrilio.android.cards;

public final class R$styleable {

    // Index fields are named <array>_<attribute>: the position of the attribute inside that array.
    public static int styleable_2130969283_2130969284 = 1;
    public static int styleable_2130969283_2130969376 = 2;
    public static int styleable_2130968809_2130968809 = 0;
    public static int styleable_2130969104_2130969104 = 0;
    public static int styleable_2130969104_2130969387 = 1;
    public static int styleable_2130969104_2130969390 = 2;
    /**
     * For example, array styleable_2130969104 is {2130969104, 2130969387, 2130969390, 2130970206},
     * and 2130970206 sits in slot 3, matching this value.
     */
    public static int styleable_2130969104_2130970206 = 3;
    public static int styleable_2130969917_2130969917 = 0;
    public static int styleable_2130969917_2130970162 = 1;
    public static int styleable_2130969957_2130969957 = 0;
    public static int styleable_2130968619_2130968619 = 0;
    public static int styleable_2130968619_2130969232 = 1;
    public static int styleable_2130968619_2130969889 = 2;
    public static int styleable_2130968619_2130969900 = 3;
    public static int styleable_2130968619_2130970155 = 4;
    public static int styleable_2130968619_2130970158 = 5;
    public static int styleable_2130968619_2130970259 = 6;
    public static int styleable_2130969867_2130969867 = 0;
    public static int styleable_2130969867_2130969868 = 1;
    public static int styleable_2130969867_2130969869 = 2;
    public static int styleable_2130969867_2130969870 = 3;
    public static int styleable_2130969867_2130969871 = 4;
    public static int styleable_2130968876_2130968876 = 0;
    public static int styleable_2130968876_2130968877 = 1;
    public static int styleable_2130969953_2130969953 = 0;
    public static int styleable_2130968690_2130968690 = 0;
    public static int styleable_2130968690_2130968751 = 1;
    public static int styleable_2130968690_2130969085 = 2;
    public static int styleable_2130968690_2130969086 = 3;
    public static int styleable_2130968690_2130969087 = 4;
    public static int styleable_2130968690_2130969088 = 5;
    public static int styleable_2130968690_2130969414 = 6;
    public static int styleable_2130968690_2130969415 = 7;
    public static int styleable_2130968690_2130969644 = 8;
    public static int styleable_2130968690_2130969645 = 9;
    /**
     * This is the highest index in the class. Array styleable_2130968690 has eleven entries, so
     * its valid indices run from 0 to 10, and 10 is its last slot, 2130970030.
     */
    public static int styleable_2130968690_2130970030 = 10;
    /**
     * Index fields need not sit beside their siblings: this 0 for styleable_2130969283 belongs
     * with the 1 and the 2 declared at the top.
     */
    public static int styleable_2130969283_2130969283 = 0;
    /**
     * Every reader shares this one array object, so a write into any entry is seen by all code
     * that reads the field afterwards.
     */
    public static int[] styleable_2130969867 = {
            2130969867,
            2130969868,
            2130969869,
            2130969870,
            2130969871
    };
    public static int[] styleable_2130968876 = {
            2130968876,
            2130968877
    };
    public static int[] styleable_2130969953 = {
            2130969953
    };
    public static int[] styleable_2130968790 = {
            2130968790,
            2130968791,
            2130968795
    };
    public static int[] styleable_2130968690 = {
            2130968690,
            2130968751,
            2130969085,
            2130969086,
            2130969087,
            2130969088,
            2130969414,
            2130969415,
            2130969644,
            2130969645,
            2130970030
    };
    public static int[] styleable_2130969283 = {
            2130969283,
            2130969284,
            2130969376
    };
    public static int[] styleable_2130968809 = {
            2130968809
    };
    public static int[] styleable_2130969104 = {
            2130969104,
            2130969387,
            2130969390,
            2130970206
    };
    public static int[] styleable_2130969917 = {
            2130969917,
            2130970162
    };
    public static int[] styleable_2130969957 = {
            2130969957
    };
    public static int[] styleable_2130968619 = {
            2130968619,
            2130969232,
            2130969889,
            2130969900,
            2130970155,
            2130970158,
            2130970259
    };

    /**
     * Private, so only the static arrays and index fields are meant for use.
     */
    private R$styleable() {
    }
}

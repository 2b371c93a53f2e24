/*
 * Holds a flat set of static int IDs, each field storing the number written in its own name, so
 * reading drawable_2131231393 yields 2131231393. There are no methods here, and the final class
 * with its private constructor leaves the static fields as the only members to use.
 */
package com.zalrilio.android.cards;

public final class R$drawable {

    /**
     * Plain static fields, not constants, are read at run time instead of being copied into
     * callers by the compiler, so a caller gets whatever value the field holds when it reads it.
     */
    public static int drawable_2131231393 = 2131231393;
    public static int drawable_2131232051 = 2131232051;
    public static int drawable_2131231394 = 2131231394;
    public static int drawable_2131232054 = 2131232054;
    public static int drawable_2131231398 = 2131231398;
    public static int drawable_2131232060 = 2131232060;
    public static int drawable_2131231399 = 2131231399;
    public static int drawable_2131232061 = 2131232061;
    public static int drawable_2131231402 = 2131231402;
    public static int drawable_2131232063 = 2131232063;
    public static int drawable_2131231433 = 2131231433;
    public static int drawable_2131232101 = 2131232101;
    public static int drawable_2131231439 = 2131231439;
    public static int drawable_2131232110 = 2131232110;
    public static int drawable_2131231442 = 2131231442;
    public static int drawable_2131232127 = 2131232127;
    public static int drawable_2131231461 = 2131231461;
    public static int drawable_2131232134 = 2131232134;
    public static int drawable_2131231462 = 2131231462;
    public static int drawable_2131232162 = 2131232162;
    public static int drawable_2131231463 = 2131231463;
    public static int drawable_2131232163 = 2131232163;
    public static int drawable_2131231464 = 2131231464;
    public static int drawable_2131232164 = 2131232164;
    public static int drawable_2131231466 = 2131231466;
    public static int drawable_2131232165 = 2131232165;
    public static int drawable_2131231467 = 2131231467;
    public static int drawable_2131232166 = 2131232166;
    public static int drawable_2131231468 = 2131231468;
    public static int drawable_2131232169 = 2131232169;
    public static int drawable_2131231469 = 2131231469;
    public static int drawable_2131232172 = 2131232172;
    public static int drawable_2131231471 = 2131231471;
    public static int drawable_2131232173 = 2131232173;
    public static int drawable_2131231473 = 2131231473;
    /**
     * This is the largest value in the class, 2131232175. The smallest, 2131230937, sits further
     * down, so every ID here lies within a span of 1238.
     */
    public static int drawable_2131232175 = 2131232175;
    public static int drawable_2131231475 = 2131231475;
    public static int drawable_2131231476 = 2131231476;
    public static int drawable_2131231477 = 2131231477;
    public static int drawable_2131231478 = 2131231478;
    public static int drawable_2131231479 = 2131231479;
    public static int drawable_2131231481 = 2131231481;
    public static int drawable_2131231482 = 2131231482;
    public static int drawable_2131231485 = 2131231485;
    /**
     * The lines are not sorted by value: this smallest ID, 2131230937, follows 2131231485 on the
     * line above, and the order has no effect on lookups by name.
     */
    public static int drawable_2131230937 = 2131230937;
    public static int drawable_2131231488 = 2131231488;
    public static int drawable_2131230938 = 2131230938;
    public static int drawable_2131231489 = 2131231489;
    public static int drawable_2131231059 = 2131231059;
    public static int drawable_2131231490 = 2131231490;
    public static int drawable_2131231063 = 2131231063;
    public static int drawable_2131231492 = 2131231492;
    public static int drawable_2131231064 = 2131231064;
    public static int drawable_2131231502 = 2131231502;
    public static int drawable_2131231066 = 2131231066;
    public static int drawable_2131231504 = 2131231504;
    public static int drawable_2131231069 = 2131231069;
    public static int drawable_2131231549 = 2131231549;
    public static int drawable_2131231070 = 2131231070;
    public static int drawable_2131231551 = 2131231551;
    public static int drawable_2131231072 = 2131231072;
    public static int drawable_2131231627 = 2131231627;
    /**
     * Neighbouring values leave gaps, such as 2131231072 to 2131231267, so the numbers are not
     * contiguous and no ID can be derived by adding an offset to another.
     */
    public static int drawable_2131231267 = 2131231267;
    public static int drawable_2131231649 = 2131231649;
    public static int drawable_2131231290 = 2131231290;
    public static int drawable_2131231651 = 2131231651;
    public static int drawable_2131231313 = 2131231313;
    public static int drawable_2131231656 = 2131231656;
    public static int drawable_2131231315 = 2131231315;
    public static int drawable_2131231668 = 2131231668;
    public static int drawable_2131231316 = 2131231316;
    public static int drawable_2131231741 = 2131231741;
    public static int drawable_2131231336 = 2131231336;
    public static int drawable_2131231797 = 2131231797;
    public static int drawable_2131231344 = 2131231344;
    public static int drawable_2131231845 = 2131231845;
    /**
     * Keep each name and value in step: changing one without the other breaks the rule that the
     * suffix equals the stored number.
     */
    public static int drawable_2131231381 = 2131231381;
    public static int drawable_2131231889 = 2131231889;
    public static int drawable_2131231382 = 2131231382;
    public static int drawable_2131231891 = 2131231891;
    public static int drawable_2131231383 = 2131231383;
    public static int drawable_2131231901 = 2131231901;
    public static int drawable_2131231385 = 2131231385;
    public static int drawable_2131231933 = 2131231933;
    public static int drawable_2131231386 = 2131231386;
    public static int drawable_2131232000 = 2131232000;
    public static int drawable_2131231387 = 2131231387;
    public static int drawable_2131232008 = 2131232008;
    public static int drawable_2131231388 = 2131231388;
    public static int drawable_2131232009 = 2131232009;
    public static int drawable_2131231389 = 2131231389;
    public static int drawable_2131232035 = 2131232035;
    public static int drawable_2131231390 = 2131231390;
    public static int drawable_2131232040 = 2131232040;
    public static int drawable_2131231392 = 2131231392;
    public static int drawable_2131232044 = 2131232044;

    /**
     * Private, so the class is never created; only its static fields are read.
     */
    private R$drawable() {
    }
}

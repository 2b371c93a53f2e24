/*
 * Holds static int IDs, each field storing the number in its name, so layout_2131558628 holds
 * 2131558628. There are no methods, and the final class with its private constructor leaves the
 * fields as the only members to use. Callers read the fields by name, so their order in the file
 * carries no meaning.
 */
package com.zalrilio.android.cards;

public final class R$layout {

    /**
     * Because these are plain static fields rather than constants, callers read the value at run
     * time instead of having it compiled into them, and the fields cannot appear as case labels.
     * Every value stays below Integer.MAX_VALUE (2147483647), so each fits a Java int without
     * going negative.
     */
    public static int layout_2131558628 = 2131558628;
    public static int layout_2131558782 = 2131558782;
    public static int layout_2131558629 = 2131558629;
    public static int layout_2131558783 = 2131558783;
    public static int layout_2131558630 = 2131558630;
    public static int layout_2131558784 = 2131558784;
    public static int layout_2131558631 = 2131558631;
    public static int layout_2131558785 = 2131558785;
    public static int layout_2131558632 = 2131558632;
    public static int layout_2131558796 = 2131558796;
    public static int layout_2131558634 = 2131558634;
    public static int layout_2131558797 = 2131558797;
    public static int layout_2131558635 = 2131558635;
    public static int layout_2131558798 = 2131558798;
    public static int layout_2131558636 = 2131558636;
    public static int layout_2131558799 = 2131558799;
    public static int layout_2131558637 = 2131558637;
    public static int layout_2131558800 = 2131558800;
    public static int layout_2131558639 = 2131558639;
    public static int layout_2131558825 = 2131558825;
    public static int layout_2131558640 = 2131558640;
    public static int layout_2131558835 = 2131558835;
    public static int layout_2131558643 = 2131558643;
    public static int layout_2131558879 = 2131558879;
    public static int layout_2131558644 = 2131558644;
    public static int layout_2131558888 = 2131558888;
    public static int layout_2131558645 = 2131558645;
    public static int layout_2131558889 = 2131558889;
    public static int layout_2131558646 = 2131558646;
    public static int layout_2131558915 = 2131558915;
    public static int layout_2131558647 = 2131558647;
    public static int layout_2131558917 = 2131558917;
    public static int layout_2131558648 = 2131558648;
    public static int layout_2131558918 = 2131558918;
    public static int layout_2131558649 = 2131558649;
    public static int layout_2131558924 = 2131558924;
    public static int layout_2131558652 = 2131558652;
    public static int layout_2131558971 = 2131558971;
    public static int layout_2131558653 = 2131558653;
    /**
     * The values are not contiguous: 2131558971 on the line above jumps to 2131559289 here, so no
     * ID can be computed from another by counting.
     */
    public static int layout_2131559289 = 2131559289;
    public static int layout_2131558656 = 2131558656;
    public static int layout_2131559357 = 2131559357;
    public static int layout_2131558657 = 2131558657;
    public static int layout_2131559358 = 2131559358;
    public static int layout_2131558658 = 2131558658;
    public static int layout_2131559361 = 2131559361;
    public static int layout_2131558659 = 2131558659;
    public static int layout_2131559383 = 2131559383;
    public static int layout_2131558660 = 2131558660;
    public static int layout_2131559410 = 2131559410;
    public static int layout_2131558661 = 2131558661;
    public static int layout_2131559428 = 2131559428;
    /**
     * This is the smallest value in the class, 2131558430. The largest, 2131559638, appears
     * further on, giving a span of 1208 across all the fields.
     */
    public static int layout_2131558430 = 2131558430;
    public static int layout_2131558662 = 2131558662;
    public static int layout_2131559438 = 2131559438;
    public static int layout_2131558431 = 2131558431;
    public static int layout_2131558663 = 2131558663;
    public static int layout_2131559439 = 2131559439;
    public static int layout_2131558568 = 2131558568;
    public static int layout_2131558664 = 2131558664;
    public static int layout_2131559518 = 2131559518;
    public static int layout_2131558569 = 2131558569;
    public static int layout_2131558667 = 2131558667;
    public static int layout_2131559520 = 2131559520;
    public static int layout_2131558570 = 2131558570;
    public static int layout_2131558668 = 2131558668;
    public static int layout_2131559521 = 2131559521;
    public static int layout_2131558571 = 2131558571;
    public static int layout_2131558670 = 2131558670;
    public static int layout_2131559538 = 2131559538;
    public static int layout_2131558572 = 2131558572;
    public static int layout_2131558672 = 2131558672;
    public static int layout_2131559539 = 2131559539;
    public static int layout_2131558577 = 2131558577;
    public static int layout_2131558673 = 2131558673;
    public static int layout_2131559544 = 2131559544;
    public static int layout_2131558578 = 2131558578;
    public static int layout_2131558674 = 2131558674;
    public static int layout_2131559547 = 2131559547;
    public static int layout_2131558579 = 2131558579;
    public static int layout_2131558675 = 2131558675;
    public static int layout_2131559551 = 2131559551;
    public static int layout_2131558580 = 2131558580;
    public static int layout_2131558678 = 2131558678;
    public static int layout_2131559570 = 2131559570;
    public static int layout_2131558581 = 2131558581;
    public static int layout_2131558679 = 2131558679;
    public static int layout_2131559579 = 2131559579;
    public static int layout_2131558584 = 2131558584;
    public static int layout_2131558681 = 2131558681;
    public static int layout_2131559608 = 2131559608;
    public static int layout_2131558604 = 2131558604;
    public static int layout_2131558682 = 2131558682;
    public static int layout_2131559616 = 2131559616;
    public static int layout_2131558605 = 2131558605;
    public static int layout_2131558683 = 2131558683;
    public static int layout_2131559638 = 2131559638;
    public static int layout_2131558606 = 2131558606;
    public static int layout_2131558684 = 2131558684;
    /**
     * From here to the last field, every value is below 2131558800, split into two interleaved
     * ascending runs: 2131558609, 2131558611 and so on up to 2131558627, and 2131558700,
     * 2131558709 and so on up to 2131558781.
     */
    public static int layout_2131558609 = 2131558609;
    public static int layout_2131558700 = 2131558700;
    public static int layout_2131558611 = 2131558611;
    public static int layout_2131558709 = 2131558709;
    public static int layout_2131558613 = 2131558613;
    public static int layout_2131558762 = 2131558762;
    public static int layout_2131558617 = 2131558617;
    public static int layout_2131558767 = 2131558767;
    public static int layout_2131558618 = 2131558618;
    public static int layout_2131558769 = 2131558769;
    public static int layout_2131558620 = 2131558620;
    public static int layout_2131558774 = 2131558774;
    public static int layout_2131558623 = 2131558623;
    public static int layout_2131558775 = 2131558775;
    public static int layout_2131558624 = 2131558624;
    public static int layout_2131558779 = 2131558779;
    public static int layout_2131558625 = 2131558625;
    public static int layout_2131558780 = 2131558780;
    public static int layout_2131558627 = 2131558627;
    public static int layout_2131558781 = 2131558781;

    /**
     * Private, so no instance is ever made; only the static fields are meant for use.
     */
    private R$layout() {
    }
}

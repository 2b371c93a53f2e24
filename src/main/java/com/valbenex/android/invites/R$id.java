/*
 * Holds forty-three id resource values for the invites package, in fields inviteViewIdA through
 * inviteViewIdZ and inviteViewIdAA through inviteViewIdAQ. None is final, so each read takes the
 * field's current value at run time.
 */
package com.valbenex.android.invites;

public final class R$id {
    /**
     * The fields are declared in name order, so the two-letter suffixes come right after A. By
     * value, A is the lowest of all the fields and AQ the highest.
     */
    public static int inviteViewIdA = 2131361856;
    /**
     * Values climb with the suffix across the one-letter and two-letter names: Z holds 2131363585
     * and AA holds 2131363586, exactly one above it.
     */
    public static int inviteViewIdAA = 2131363586;
    public static int inviteViewIdAB = 2131363587;
    public static int inviteViewIdAC = 2131364051;
    public static int inviteViewIdAD = 2131364111;
    public static int inviteViewIdAE = 2131364114;
    public static int inviteViewIdAF = 2131364120;
    public static int inviteViewIdAG = 2131364575;
    public static int inviteViewIdAH = 2131364798;
    public static int inviteViewIdAI = 2131364929;
    public static int inviteViewIdAJ = 2131364951;
    public static int inviteViewIdAK = 2131364997;
    public static int inviteViewIdAL = 2131365063;
    public static int inviteViewIdAM = 2131365118;
    public static int inviteViewIdAN = 2131365137;
    /**
     * AO, AP and AQ form a run of three consecutive values.
     */
    public static int inviteViewIdAO = 2131365770;
    public static int inviteViewIdAP = 2131365771;
    public static int inviteViewIdAQ = 2131365772;
    public static int inviteViewIdB = 2131361969;
    public static int inviteViewIdC = 2131362635;
    public static int inviteViewIdD = 2131362647;
    public static int inviteViewIdE = 2131363302;
    public static int inviteViewIdF = 2131363303;
    public static int inviteViewIdG = 2131363304;
    public static int inviteViewIdH = 2131363430;
    public static int inviteViewIdI = 2131363465;
    public static int inviteViewIdJ = 2131363466;
    public static int inviteViewIdK = 2131363467;
    public static int inviteViewIdL = 2131363569;
    public static int inviteViewIdM = 2131363570;
    public static int inviteViewIdN = 2131363571;
    public static int inviteViewIdO = 2131363572;
    /**
     * P sits two above O, and Q two above P; from Q through AB every step is exactly one.
     */
    public static int inviteViewIdP = 2131363574;
    public static int inviteViewIdQ = 2131363576;
    public static int inviteViewIdR = 2131363577;
    public static int inviteViewIdS = 2131363578;
    public static int inviteViewIdT = 2131363579;
    public static int inviteViewIdU = 2131363580;
    public static int inviteViewIdV = 2131363581;
    public static int inviteViewIdW = 2131363582;
    public static int inviteViewIdX = 2131363583;
    public static int inviteViewIdY = 2131363584;
    public static int inviteViewIdZ = 2131363585;

    private R$id() {
    }
}

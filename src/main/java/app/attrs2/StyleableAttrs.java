/*
 * Holds forty constant int arrays, each filled by the static initializer when the class is first
 * loaded and never reassigned, since every field is final. Fifteen arrays are empty and six hold a
 * single value. The class has no methods, so callers read the arrays directly and index into them
 * by position.
 */
package app.attrs2;

public final class StyleableAttrs {
    /**
     * Each field is final, so the static block below must assign it exactly once; the compiler
     * rejects a missing or a second assignment.
     */
    public static final int[] ATTRS_A;
    public static final int[] ATTRS_B;
    public static final int[] ATTRS_C;
    public static final int[] ATTRS_D;
    public static final int[] ATTRS_E;
    public static final int[] ATTRS_F;
    public static final int[] ATTRS_G;
    public static final int[] ATTRS_H;
    public static final int[] ATTRS_I;
    public static final int[] ATTRS_J;
    public static final int[] ATTRS_K;
    public static final int[] ATTRS_L;
    public static final int[] ATTRS_M;
    public static final int[] ATTRS_N;
    public static final int[] ATTRS_O;
    public static final int[] ATTRS_P;
    public static final int[] ATTRS_Q;
    public static final int[] ATTRS_R;
    public static final int[] ATTRS_S;
    public static final int[] ATTRS_T;
    public static final int[] ATTRS_U;
    public static final int[] ATTRS_V;
    public static final int[] ATTRS_W;
    public static final int[] ATTRS_X;
    public static final int[] ATTRS_Y;
    public static final int[] ATTRS_Z;
    public static final int[] ATTRS_AA;
    public static final int[] ATTRS_AB;
    public static final int[] ATTRS_AC;
    public static final int[] ATTRS_AD;
    public static final int[] ATTRS_AE;
    public static final int[] ATTRS_AF;
    public static final int[] ATTRS_AG;
    public static final int[] ATTRS_AH;
    public static final int[] ATTRS_AI;
    public static final int[] ATTRS_AJ;
    public static final int[] ATTRS_AK;
    public static final int[] ATTRS_AL;
    public static final int[] ATTRS_AM;
    public static final int[] ATTRS_AN;

    static {
        // Every non-empty array lists its values in ascending order, with the eight-digit values
        // always before the ten-digit ones; inserting a value mid-array shifts the position of
        // each later element and changes what any index into that array reads.
        ATTRS_A = new int[] { 2130969504, 2130969505, 2130969506 };
        // An empty array is a valid zero-length value: a loop over it does nothing, and reading
        // index 0 throws ArrayIndexOutOfBoundsException.
        ATTRS_B = new int[] {};
        ATTRS_C = new int[] {};
        ATTRS_D = new int[] { 16843072, 2130968923, 2130969401, 2130969911, 2130969919 };
        ATTRS_E = new int[] {};
        ATTRS_F = new int[] {};
        ATTRS_G = new int[] { 2130968777 };
        ATTRS_H = new int[] {};
        ATTRS_I = new int[] { 2130969345, 2130969347, 2130969348 };
        ATTRS_J = new int[] { 2130968821,
                2130968824 };
        ATTRS_K = new int[] { 2130968822, 2130969593,
                2130969910 };
        ATTRS_L = new int[] { 2130968705, 2130968706 };
        // M's only element is the first value of L; they are separate arrays, so editing one
        // leaves the other unchanged.
        ATTRS_M = new int[] { 2130968705 };
        ATTRS_N = new int[] { 16843017, 16843264, 2130969224 };
        ATTRS_O = new int[] { 16843296, 16843916, 2130969092,
                2130969949, 2130969950, 2130969951, 2130969952 };
        ATTRS_P = new int[] {};
        ATTRS_Q = new int[] { 16842766,
                2130968785, 2130969909,
                2130969955 };
        ATTRS_R = new int[] {};
        ATTRS_S = new int[] {};
        ATTRS_T = new int[] {};
        ATTRS_U = new int[] {};
        ATTRS_V = new int[] { 2130968764,
                2130970196 };
        // W equals the last two values of D, and 2130969911 appears again in AA; each copy is
        // independent.
        ATTRS_W = new int[] { 2130969911, 2130969919 };
        ATTRS_X = new int[] { 16843958, 16844159, 2130969515 };
        // Y differs from X only in its first value.
        ATTRS_Y = new int[] { 16842804, 16844159, 2130969515 };
        ATTRS_Z = new int[] { 2130969534, 2130969536, 2130969682,
                2130970005, 2130970140 };
        ATTRS_AA = new int[] { 16843093, 16843097, 16843173, 2130969560, 2130969911 };
        ATTRS_AB = new int[] {};
        ATTRS_AC = new int[] { 2130969593 };
        ATTRS_AD = new int[] { 2130968712 };
        ATTRS_AE = new int[] { 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961 };
        ATTRS_AF = new int[] {};
        ATTRS_AG = new int[] {};
        ATTRS_AH = new int[] { 2130970196 };
        ATTRS_AI = new int[] { 16842754, 16842994, 16843087 };
        // AJ counts upward by one but skips 2130970042 and 2130970045, so it holds 27 values
        // rather than 29.
        ATTRS_AJ = new int[] { 2130970020, 2130970021, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041, 2130970043, 2130970044, 2130970046, 2130970047, 2130970048 };
        ATTRS_AK = new int[] {};
        ATTRS_AL = new int[] { 2130970098 };
        ATTRS_AM = new int[] {};
        ATTRS_AN = new int[] { 16842804, 2130969116, 2130969117 };
    }
}

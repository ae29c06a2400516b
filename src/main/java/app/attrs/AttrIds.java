/*
 * Three shared int arrays: five values, then one and one. Final fixes each reference, not the
 * array contents.
 */
package app.attrs;

public final class AttrIds {

    public static final int[] coreAttrIds = new int[]{
            16842755,
            2130968579,
            2130969022,
            2130969023,
            2130970050
    };

    public static final int[] sizeAttrIds = new int[]{
            2130969679
    };

    public static final int[] styleAttrIds = new int[]{
            2130969231
    };
}

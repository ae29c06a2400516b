package app.res.ids;

/**
 * Styleable attribute arrays.
 */
public final class ResourceIds {

    /**
     * Each array holds one attribute, so its value sits at index 0 of the obtained array.
     */
    public static final int[] attrsPrimary =
            new int[]{16842755};

    public static final int[] attrsSecondary =
            new int[]{16842755};

    public static final int[] attrsLayout =
            new int[]{2130969033};
}

/*
 * Builds the screen-level factory from a fixed map of 43 string keys plus the application and app
 * component pair, and bundles itself with both components. getFactory and getBundle create new
 * objects on every call, and the map is rebuilt each time getFactory runs.
 */
package app.di;

import com.google.common.collect.U_2;

public final class ScreenComponentImpl extends ScreenComponent {

    /**
     * Same object as this; handed to each ComponentBundle that getBundle creates.
     */
    public final ScreenComponentImpl self = this;
    public final AppComponent application;
    public final AppComponentImpl appComponent;

    public ScreenComponentImpl(AppComponent application, AppComponentImpl appComponent) {
        this.application = application;
        this.appComponent = appComponent;
    }

    @Override
    public Yb.a_2.c_2 getFactory() {
        // Wraps the freshly built map in dc.b_2 and pairs application with appComponent in a new
        // ComponentPair; nothing is cached, so each caller gets a distinct factory.
        return new Yb.a_2.c_2(new dc.b_2<>(createMapForViewModels()), new ComponentPair(application, appComponent));
    }

    @Override
    public ComponentBundle getBundle() {
        // Each call returns a new bundle that points back at this same component.
        return new ComponentBundle(application, appComponent, self);
    }

    // Keys are class names; every entry maps to TRUE.
    private U_2 createMapForViewModels() {
        // Passes the same 43 that sizes the builder on the next line and equals the number of
        // entries added below.
        F6.w_2.b(43, "expectedSize");
        com.google.common.collect.w_2.a_2 builder = new com.google.common.collect.w_2.a_2<>(43);
        // Each d call adds one key; there are 43 calls, matching the 43 passed above, and no key
        // appears twice.
        builder.d("M6.j", Boolean.valueOf(true));
        builder.d("N6.d", Boolean.valueOf(true));
        builder.d("C6.g", Boolean.valueOf(true));
        builder.d("C6.m", Boolean.valueOf(true));
        builder.d("I6.b", Boolean.valueOf(true));
        builder.d("F6.b", Boolean.valueOf(true));
        builder.d("E6.f", Boolean.valueOf(true));
        builder.d("E6.i", Boolean.valueOf(true));
        builder.d("I6.f", Boolean.valueOf(true));
        builder.d("O6.a", Boolean.valueOf(true));
        builder.d("F6.l", Boolean.valueOf(true));
        builder.d("G6.d", Boolean.valueOf(true));
        builder.d("G6.h", Boolean.valueOf(true));
        builder.d("H6.b", Boolean.valueOf(true));
        builder.d("F6.v", Boolean.valueOf(true));
        builder.d("J6.a", Boolean.valueOf(true));
        builder.d("I6.i", Boolean.valueOf(true));
        builder.d("K6.b", Boolean.valueOf(true));
        builder.d("F6.B", Boolean.valueOf(true));
        builder.d("E6.k", Boolean.valueOf(true));
        builder.d("E6.q", Boolean.valueOf(true));
        builder.d("L6.c", Boolean.valueOf(true));
        builder.d("L6.g", Boolean.valueOf(true));
        builder.d("M6.m", Boolean.valueOf(true));
        builder.d("N6.f", Boolean.valueOf(true));
        builder.d("M6.r", Boolean.valueOf(true));
        builder.d("N6.h", Boolean.valueOf(true));
        builder.d("N6.r", Boolean.valueOf(true));
        builder.d("M6.s", Boolean.valueOf(true));
        builder.d("N6.v", Boolean.valueOf(true));
        builder.d("M6.w", Boolean.valueOf(true));
        builder.d("I6.k", Boolean.valueOf(true));
        builder.d("F6.G", Boolean.valueOf(true));
        builder.d("O6.d", Boolean.valueOf(true));
        builder.d("N6.y", Boolean.valueOf(true));
        builder.d("P6.d", Boolean.valueOf(true));
        builder.d("M6.x", Boolean.valueOf(true));
        builder.d("M6.D", Boolean.valueOf(true));
        builder.d("D6.j", Boolean.valueOf(true));
        builder.d("D6.x", Boolean.valueOf(true));
        builder.d("Q6.a", Boolean.valueOf(true));
        builder.d("Q6.d", Boolean.valueOf(true));
        builder.d("Q6.f", Boolean.valueOf(true));
        // Produces the result from the builder, so every getFactory call gets a newly built map.
        return builder.b(true);
    }
}

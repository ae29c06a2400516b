/*
 * Groups the application component with a screen component so both can be passed on as one value.
 */
package app.di;

public final class ComponentBundle {

    public final AppComponent application;
    public final ScreenComponentImpl screenComponent;

    public ComponentBundle(AppComponent application, AppComponentImpl appComponent, ScreenComponentImpl screenComponent) {
        this.application = application;
        this.screenComponent = screenComponent;
    }
}

/*
 * Carries the application component together with the AppComponentImpl built from it, as returned
 * by getDependencyPair.
 */
package app.di;

public final class DependencyPair {

    public final AppComponent application;
    public final AppComponentImpl appComponent;

    public DependencyPair(AppComponent application, AppComponentImpl appComponent) {
        this.application = application;
        this.appComponent = appComponent;
    }
}

/*
 * Holds the application component in a single final field.
 */
package app.di;

public final class ContextHolder {

    public final AppComponent application;

    public ContextHolder(AppComponent application) {this.application = application;}
}

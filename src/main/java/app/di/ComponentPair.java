/*
 * Holds an AppComponent together with an AppComponentImpl; both fields are final and set once in
 * the constructor.
 */
package app.di;

public final class ComponentPair {
  public final AppComponent appComponent;
  public final AppComponentImpl appComponentImpl;

  public ComponentPair(AppComponent appComponent, AppComponentImpl appComponentImpl) {
    this.appComponent = appComponent;
    this.appComponentImpl = appComponentImpl;
  }
}

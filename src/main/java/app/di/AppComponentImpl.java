/*
 * Exposes the application component and a model read through modelProvider, and pairs itself with
 * the application in a new DependencyPair on every getDependencyPair call.
 */
package app.di;

import Yb.e_2;

import dc.c_2;

public final class AppComponentImpl extends AppComponent2 {

    public final AppComponentImpl self = this;
    public final AppComponent application;
    public final c_2<Vb.a_2> modelProvider;

    public AppComponentImpl(AppComponent application) {
        this.application = application;
        modelProvider = dc.a_2.a(new NewInstanceProvider<>());
    }

    @Override
    public Vb.a_2 getModelProvider() {
        return modelProvider.get();
    }

    @Override
    public DependencyPair getDependencyPair() {
        return new DependencyPair(application, self);
    }

    public static final class NewInstanceProvider<T> implements c_2<T> {

        @Override
        public final T get() {
            // Each call builds a new e_2 instance, whatever T is.
            return (T) new e_2();
        }
    }
}

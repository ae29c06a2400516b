package app.di;

import androidx.annotation.CallSuper;

import com.zenmefen.edergi.application.Emag;
import com.zenmefen.edergi.application.Emag_GeneratedInjector;
import com.zenmefen.edergi.libs.events.GlobalEventApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of Emag in the role of the generated Hilt_Emag: it owns the singleton component
 * (DaggerEmag_HiltComponents_SingletonC), hands it to entry-point lookups and injects the
 * application before its onCreate runs. The component class is found by name, so the application
 * class does not need every screen the component injects in order to build.
 */
public abstract class BaseApplication extends GlobalEventApplication implements GeneratedComponentManagerHolder {
  static final String COMPONENT = "com.zenmefen.edergi.application.DaggerEmag_HiltComponents_SingletonC";

  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      try {
        Object builder = Class.forName(COMPONENT).getMethod("builder").invoke(null);
        builder.getClass().getMethod("applicationContextModule", ApplicationContextModule.class)
            .invoke(builder, new ApplicationContextModule(BaseApplication.this));
        return builder.getClass().getMethod("build").invoke(builder);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("The application component could not be built", e);
      }
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Emag has no injected members. While the component is not in the build (the screens it
      // injects are still out), the application starts without it and only lookups fail.
      if (!componentInBuild()) return;
      // Safe in the only use: Emag extends BaseApplication.
      ((Emag_GeneratedInjector) generatedComponent()).injectEmag(UnsafeCasts.<Emag>unsafeCast(this));
    }
  }

  static boolean componentInBuild() {
    try {
      Class.forName(COMPONENT);
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }
}

package com.zalravia.universal;

import com.zalravia.fanzhuan.FlipAppContext;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class that @HiltAndroidApp gives LanrenApplication: it builds the application component
 * (LanrenApplication_HiltComponents.ApplicationC, made by Dagger's processor) when the application
 * is created and hands the application to it for injection.
 */
public abstract class Hilt_LanrenApplication extends FlipAppContext implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerLanrenApplication_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_LanrenApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((LanrenApplication_GeneratedInjector) generatedComponent()).injectLanrenApplication(UnsafeCasts.<LanrenApplication>unsafeCast(this));
    super.onCreate();
  }
}

package com.zalravia.universal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The entry point Hilt generates for an @HiltAndroidApp application: the application component
 * (LanrenApplication_HiltComponents.ApplicationC) implements it, and the application passes itself
 * in at start so its injected members are filled in.
 */
@OriginatingElement(
    topLevelClass = LanrenApplication.class
)
@GeneratedEntryPoint
@InstallIn(ApplicationComponent.class)
public interface LanrenApplication_GeneratedInjector {
  void injectLanrenApplication(LanrenApplication lanrenApplication);
}

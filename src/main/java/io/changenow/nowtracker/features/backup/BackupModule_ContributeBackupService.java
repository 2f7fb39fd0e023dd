/*
 * Maps the nested subcomponent Factory to an AndroidInjector.Factory for BackupService; the class
 * is abstract with a private constructor, so it holds declarations only.
 */
package io.changenow.nowtracker.features.backup;

import app.di3.AndroidInjector;

public abstract class BackupModule_ContributeBackupService {
  private BackupModule_ContributeBackupService() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackupServiceSubcomponent.Factory builder);

  public interface BackupServiceSubcomponent extends AndroidInjector<BackupService> {
    interface Factory extends AndroidInjector.Factory<BackupService> {}
  }
}

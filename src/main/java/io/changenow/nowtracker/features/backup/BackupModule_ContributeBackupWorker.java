/*
 * Declares the AndroidInjector.Factory binding for BackupWorker through the nested subcomponent's
 * Factory; the private constructor keeps the class from being instantiated.
 */
package io.changenow.nowtracker.features.backup;

import app.di3.AndroidInjector;

public abstract class BackupModule_ContributeBackupWorker {
  private BackupModule_ContributeBackupWorker() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackupWorkerSubcomponent.Factory builder);

  public interface BackupWorkerSubcomponent extends AndroidInjector<BackupWorker> {
    interface Factory extends AndroidInjector.Factory<BackupWorker> {}
  }
}

/*
 * Declares the AndroidInjector.Factory binding for BackupRestoreFragment, pointing it at the
 * nested subcomponent's Factory; the private constructor blocks instantiation.
 */
package io.changenow.nowtracker.features.backup;

import app.di3.AndroidInjector;

public abstract class BackupModule_ContributeBackupRestoreFragment {
  private BackupModule_ContributeBackupRestoreFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackupRestoreFragmentSubcomponent.Factory builder);

  public interface BackupRestoreFragmentSubcomponent extends AndroidInjector<BackupRestoreFragment> {
    interface Factory extends AndroidInjector.Factory<BackupRestoreFragment> {}
  }
}

/*
 * Binds the nested subcomponent's Factory as the AndroidInjector.Factory for
 * BackupChooseActionFragment; the private constructor means the class itself is never
 * instantiated.
 */
package io.changenow.nowtracker.features.backup;

import app.di3.AndroidInjector;

public abstract class BackupModule_ContributeBackupChooseActionFragment {
  private BackupModule_ContributeBackupChooseActionFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackupChooseActionFragmentSubcomponent.Factory builder);

  public interface BackupChooseActionFragmentSubcomponent extends AndroidInjector<BackupChooseActionFragment> {
    interface Factory extends AndroidInjector.Factory<BackupChooseActionFragment> {}
  }
}

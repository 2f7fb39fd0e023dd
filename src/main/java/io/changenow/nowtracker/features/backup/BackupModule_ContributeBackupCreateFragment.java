/*
 * Binds the nested subcomponent's Factory as the AndroidInjector.Factory for BackupCreateFragment;
 * the class only carries this declaration and cannot be instantiated.
 */
package io.changenow.nowtracker.features.backup;

import app.di3.AndroidInjector;

public abstract class BackupModule_ContributeBackupCreateFragment {
  private BackupModule_ContributeBackupCreateFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackupCreateFragmentSubcomponent.Factory builder);

  public interface BackupCreateFragmentSubcomponent extends AndroidInjector<BackupCreateFragment> {
    interface Factory extends AndroidInjector.Factory<BackupCreateFragment> {}
  }
}

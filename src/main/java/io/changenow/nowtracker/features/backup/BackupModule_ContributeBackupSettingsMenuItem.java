/*
 * Binds the nested subcomponent's Factory as the AndroidInjector.Factory for
 * BackupSettingsMenuItem; with its private constructor, the class serves only as a holder for this
 * declaration.
 */
package io.changenow.nowtracker.features.backup;

import app.di3.AndroidInjector;

public abstract class BackupModule_ContributeBackupSettingsMenuItem {
  private BackupModule_ContributeBackupSettingsMenuItem() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackupSettingsMenuItemSubcomponent.Factory builder);

  public interface BackupSettingsMenuItemSubcomponent extends AndroidInjector<BackupSettingsMenuItem> {
    interface Factory extends AndroidInjector.Factory<BackupSettingsMenuItem> {}
  }
}

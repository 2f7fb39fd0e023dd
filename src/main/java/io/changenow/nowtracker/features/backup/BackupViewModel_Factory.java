/*
 * Supplies BackupViewModel objects: create() always returns the same stateless factory, yet each
 * get() calls the no-argument constructor and yields a distinct view model.
 */
package io.changenow.nowtracker.features.backup;

import javax.inject.Provider;

public final class BackupViewModel_Factory implements Provider<BackupViewModel> {
  @Override
  public BackupViewModel get() {
    return newInstance();
  }

  public static BackupViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackupViewModel newInstance() {
    return new BackupViewModel();
  }

  /**
   * Lazy holder: its INSTANCE is built once, on first use.
   */
  public static final class InstanceHolder {
    private static final BackupViewModel_Factory INSTANCE = new BackupViewModel_Factory();

    private InstanceHolder() {}
  }
}

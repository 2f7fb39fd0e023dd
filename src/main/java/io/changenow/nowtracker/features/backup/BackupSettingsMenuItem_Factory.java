/*
 * Supplies BackupSettingsMenuItem instances: create() hands back one shared, stateless factory,
 * while get() constructs a new menu item on every call.
 */
package io.changenow.nowtracker.features.backup;

import javax.inject.Provider;

public final class BackupSettingsMenuItem_Factory implements Provider<BackupSettingsMenuItem> {
  @Override
  public BackupSettingsMenuItem get() {
    return newInstance();
  }

  public static BackupSettingsMenuItem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackupSettingsMenuItem newInstance() {
    return new BackupSettingsMenuItem();
  }

  /**
   * The JVM initializes this holder on first access from create(), which gives a single, lazily
   * made factory instance.
   */
  public static final class InstanceHolder {
    private static final BackupSettingsMenuItem_Factory INSTANCE = new BackupSettingsMenuItem_Factory();

    private InstanceHolder() {}
  }
}

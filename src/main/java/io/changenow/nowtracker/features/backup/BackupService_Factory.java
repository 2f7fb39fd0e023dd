/*
 * Supplies BackupService instances through a single shared factory; get() builds a new service
 * with the no-argument constructor on every call.
 */
package io.changenow.nowtracker.features.backup;

import javax.inject.Provider;

public final class BackupService_Factory implements Provider<BackupService> {
  @Override
  public BackupService get() {
    return newInstance();
  }

  public static BackupService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackupService newInstance() {
    return new BackupService();
  }

  /**
   * This holder class delays creating the shared factory until create() first touches it.
   */
  public static final class InstanceHolder {
    private static final BackupService_Factory INSTANCE = new BackupService_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Forwards two kinds of callback to static methods on BackupChooseActionFragment, passing along
 * the fragment held in the field: observed data goes to onTargetChanged and activity results go to
 * onFilePicked.
 */
package io.changenow.nowtracker.features.backup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

// Backup observers.
public final class BackupChooseActionObserver implements Observer, ActivityResultCallback {
  public final BackupChooseActionFragment fragment;

  public BackupChooseActionObserver(BackupChooseActionFragment backupChooseActionFragment, int i) {
    this.fragment = backupChooseActionFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // The raw Object is cast, so a value of any other type throws ClassCastException here.
    BackupChooseActionFragment.onTargetChanged(this.fragment, (BackupScenaryTargets) obj);
  }

  @Override // androidx.activity.result.ActivityResultCallback
  public final void onActivityResult(Object obj) {
    BackupChooseActionFragment.onFilePicked(this.fragment, (ActivityResult) obj);
  }
}

package io.changenow.nowtracker.features.backup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

/**
 * One object serves both as a data observer and as a result callback. It forwards each event to
 * the fragment's handlers.
 */
public final class BackupCreateObserver implements Observer, ActivityResultCallback {
  public final BackupCreateFragment fragment;

  public BackupCreateObserver(BackupCreateFragment backupCreateFragment, int i) {
    this.fragment = backupCreateFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // Assumes the observed data only emits BackupScenaryTargets. Another type throws
    // ClassCastException.
    this.fragment.onScenaryTargetChanged((BackupScenaryTargets) obj);
  }

  @Override // androidx.activity.result.ActivityResultCallback
  public final void onActivityResult(Object obj) {
    // Only an ActivityResult may reach this callback, or the cast fails.
    this.fragment.onSharePickerResult((ActivityResult) obj);
  }
}

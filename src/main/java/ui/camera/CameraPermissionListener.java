/*
 * Turns a view click into a runtime camera-permission request for the held DecoderActivity, tagged
 * with request code 0, so the answer comes back to that activity.
 */
package ui.camera;

import android.Manifest;
import android.view.View;

import io.changenow.nowtracker.ui.screens.common.DecoderActivity;

import androidx.core.app.ActivityCompat;

/**
 * Requests the camera permission when clicked.
 */
public class CameraPermissionListener implements View.OnClickListener {

    public final DecoderActivity activity;

    public CameraPermissionListener(DecoderActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.CAMERA}, 0);
    }

}

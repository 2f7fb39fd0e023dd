/*
 * Ties the camera scanner to the screen lifecycle: the camera starts in onResume and after a
 * permission answer, in both cases only when CAMERA is granted, and stops in onPause. Without
 * permission, onCreate asks at once through CameraPermissionListener, and the frame stays tappable
 * to ask again. The first decoded text ends the activity.
 */
package io.changenow.nowtracker.ui.screens.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import io.changenow.nowtracker.R
import ui.camera.CameraPermissionListener

/**
 * Camera QR scanner. The first code read is returned under QR_CODE_RESULT with RESULT_OK; closing
 * the screen returns RESULT_CANCELED. The caller may pass a "description" shown under the frame.
 */
class DecoderActivity : AppCompatActivity(), QRCodeReaderView.OnQRCodeReadListener {
    private lateinit var readerView: QRCodeReaderView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_decoder)
        readerView = findViewById(R.id.qrdecoderview)
        readerView.setOnQRCodeReadListener(this)
        readerView.setBackCamera()
        intent.getStringExtra(EXTRA_DESCRIPTION)?.let {
            findViewById<TextView>(R.id.qr_code_scanner_description).text = it
        }
        findViewById<View>(R.id.iv_close_qr).setOnClickListener { finish() }
        // After a refusal, tapping the frame asks for the camera again.
        val permissionListener = CameraPermissionListener(this)
        findViewById<View>(R.id.iv_qr_frame).setOnClickListener(permissionListener)
        if (!hasCameraPermission()) {
            // Calls the listener directly, passing the reader view, so the request appears without
            // waiting for a tap.
            permissionListener.onClick(readerView)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped without permission, so the camera is not opened before access is granted;
        // onRequestPermissionsResult starts it instead.
        if (hasCameraPermission()) {
            readerView.setQRDecodingEnabled(true)
            readerView.startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when the camera was never started.
        readerView.stopCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks the permission again instead of reading grantResults, so every request code is
        // handled the same way.
        if (hasCameraPermission()) {
            readerView.setQRDecodingEnabled(true)
            readerView.startCamera()
        }
    }

    override fun onQRCodeRead(text: String, points: Array<PointF>) {
        // Only the first code counts; the screen closes with it.
        readerView.setQRDecodingEnabled(false)
        setResult(Activity.RESULT_OK, Intent().putExtra(QR_CODE_RESULT, text))
        finish()
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    companion object {
        /**
         * Key for the scanned text in the result Intent; callers read it back with this same
         * constant.
         */
        const val QR_CODE_RESULT = "QR_CODE_RESULT"
        const val EXTRA_DESCRIPTION = "description"
    }
}

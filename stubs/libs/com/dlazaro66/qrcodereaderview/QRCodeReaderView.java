// Stand-in for QRCodeReaderView (com.dlazaro66.qrcodereaderview), which the Maven registry does not
// serve. The real view shows the camera and decodes QR codes; a camera is a device this build has
// not got, so this is a plain view that keeps its settings and the read listener. decode(text)
// stands for a code coming into sight: it goes to the listener while decoding is enabled.
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class QRCodeReaderView extends View {
    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private OnQRCodeReadListener listener;
    private boolean decodingEnabled = true;
    private boolean cameraRunning;

    public QRCodeReaderView(Context context) {
        super(context);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        decodingEnabled = enabled;
    }

    public void setBackCamera() {
    }

    public void startCamera() {
        cameraRunning = true;
    }

    public void stopCamera() {
        cameraRunning = false;
    }

    public boolean isCameraRunning() {
        return cameraRunning;
    }

    /** A QR code with this text was read (stand-in for the camera). */
    public void decode(String text) {
        if (decodingEnabled && listener != null) listener.onQRCodeRead(text, new PointF[0]);
    }
}

/*
 * Returns a copy of the source bitmap with all four corners rounded by a fixed radius, together
 * with a string key built from that radius.
 */
package widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import g8.h_2;

import java.util.Locale;

public class RoundedCornersTransformation implements h_2 {
  public final int radius;

  public RoundedCornersTransformation(int radius) {
    this.radius = radius;
  }

  @Override
  public String a() {
    // For radius 8 the key is rounded-8-0--1. Locale.US keeps the digits the same whatever the
    // device locale.
    return String.format(Locale.US, "rounded-%s-%s-%s", radius, 0, -1);
  }

  @Override
  public Bitmap b(Bitmap source) {
    Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    RectF rectF = new RectF(0 , 0, source.getWidth() - 0, source.getHeight() - 0);
    canvas.drawRoundRect(rectF, radius, radius, paint);
    // The source is recycled once a separate output exists, so callers must not use it afterwards.
    if (source != output) {
      source.recycle();
    }
    return output;
  }
}

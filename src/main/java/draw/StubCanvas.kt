/*
 * A placeholder Canvas in which each overridden operation throws UnsupportedOperationException.
 * Drawing through a DrawParams that still holds its default canvas therefore fails at once instead
 * of silently doing nothing.
 */
package draw

import graphics.Canvas
import graphics.Paint

class StubCanvas() : Canvas {
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun save() {
        throw UnsupportedOperationException()
    }

    override fun restore() {
        throw UnsupportedOperationException()
    }

    override fun translate(dx: Float, dy: Float) {
        throw UnsupportedOperationException()
    }

    override fun beginDraw() {
        throw UnsupportedOperationException()
    }

    override fun endDraw() {
        throw UnsupportedOperationException()
    }
}

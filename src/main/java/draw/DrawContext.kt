/*
 * Holds a mutable DrawParams bundle of density, layout direction, canvas and size, with equality
 * by value and a readable string form. Until real values are assigned, it uses a density of 1,
 * left-to-right layout, a StubCanvas that throws on use, and Size.Zero.
 */
package draw

import geometry.Size
import graphics.Canvas
import unit.Density
import unit.LayoutDirection
import util.formatFixed

class DrawContext : Density {
    val drawParams = DrawParams()

    /**
     * Size is a packed Long, so width and height are read through Size.width and Size.height.
     */
    class DrawParams(
        var density: Density = DrawDefaults.unitDensity,
        var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
        var canvas: Canvas = StubCanvas(),
        var size: Long = Size.Zero
    ) {
        override fun toString(): String {
            return "DrawParams(" +
                    "density=$density, " +
                    "layoutDirection=$layoutDirection, " +
                    "canvas=$canvas, " +
                    "size=${if (size != Size.Unspecified)
                        "Size(${formatFixed(Size.width(size), 1)}, ${formatFixed(Size.height(size), 1)})"
                    else "Size(UNSPECIFIED)" })"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawParams) return false

            if (density != other.density) return false
            if (layoutDirection != other.layoutDirection) return false
            if (canvas != other.canvas) return false
            return size == other.size
        }

        // Hashes the same four fields that equals compares, so params that are equal also have
        // equal hash codes.
        override fun hashCode(): Int {
            var result = density.hashCode()
            result = 31 * result + layoutDirection.hashCode()
            result = 31 * result + canvas.hashCode()
            result = 31 * result + size.hashCode()
            return result
        }
    }
}

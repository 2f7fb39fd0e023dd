/*
 * Holds the shared default Density, with both DensityImpl values set to 1.
 */
package draw

import unit.DensityImpl

object DrawDefaults {
    val unitDensity = DensityImpl(1f, 1f)
}

package autofill

/**
 * Compares only the type: any two ValueEquality instances are equal.
 */
class ValueEquality {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ValueEquality) {
            return false
        }

        // All compared values are always null, so any two instances are equal
        return true
    }

    override fun hashCode(): Int {
        // The hashed value is always null
        return 0
    }
}

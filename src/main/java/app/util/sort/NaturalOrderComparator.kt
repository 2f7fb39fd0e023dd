/*
 * Singleton comparator using each element's own compareTo; reversed() returns the paired reverse
 * singleton rather than a wrapper.
 */
package app.util.sort

object NaturalOrderComparator: Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseNaturalOrderComparator
    }
}

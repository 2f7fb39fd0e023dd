package brinetix

/** A value handed out once: the first observer that takes it gets it, later ones get null. */
class Event<T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}

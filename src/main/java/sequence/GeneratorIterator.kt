/*
 * Lazily iterates values produced by a GeneratorSequence: the first comes from its initial value,
 * each later one from the previous value, and a null ends iteration.
 */
package sequence

class GeneratorIterator<T : Any>(private val generator: GeneratorSequence<T>) : Iterator<T> {
    /**
     * -2 means before the first value, -1 means the next value is needed, 0 means exhausted and
     * stays so, and 1 means a value is ready.
     */
    private var state = -2
    private var current: T? = null

    private fun computeNext() {
        val current = if (state == -2) generator.getInitialValue() else generator.getNextValue(this.current!!)
        this.current = current
        state = if (current == null) {
            0
        } else {
            1
        }
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) throw NoSuchElementException()
        val result = current as T
        state = -1
        return result
    }
}

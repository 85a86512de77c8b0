/*
 * Predicate object that is true only for a null argument.
 */
package sequence

object NullCheck : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value == null
}

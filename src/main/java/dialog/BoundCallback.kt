package dialog

/**
 * Callbacks chosen by kind. Kind 4 (ImageProcessActivity.loadImage): hands the delete's outcome
 * (Boolean) on to the bound click handler.
 */
class BoundCallback(
    private val kind: Int,
    private val first: Any?,
    @Suppress("unused") private val second: Any?,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> (first as (Any?) -> Unit)(value)
        }
    }
}

/*
 * Identity function that returns its argument unchanged, matching ApiCallWrapper's transform type.
 */
package app.network

internal object PassThroughLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

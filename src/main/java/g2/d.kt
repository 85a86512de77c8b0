package g2

/** A yes/no callback of the code's (g). */
interface d {
    fun g(): Boolean
}

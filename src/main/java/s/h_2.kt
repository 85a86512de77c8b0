package s

/** The callback that ends the app (i). */
interface h_2 {
    fun i()
}

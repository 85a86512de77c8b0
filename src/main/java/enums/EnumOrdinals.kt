package enums

/** The values of an int-coded enum of [count] entries, as coded: entry n is n + 1 (0 stands for none). */
object EnumOrdinals {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}

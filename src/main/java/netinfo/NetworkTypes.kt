package netinfo

/**
 * The ad SDK's mobile network types, int-coded as EnumOrdinals gives them: entry n + 1 is the TelephonyManager
 * NETWORK_TYPE_* constant n (UNKNOWN 0 .. HSPAP 15).
 */
object NetworkTypes {
    @JvmStatic
    fun subtypeOf(type: Int): Int = type - 1
}

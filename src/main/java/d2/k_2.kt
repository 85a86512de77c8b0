package d2

import java.security.MessageDigest

/** Glide's Option.CacheKeyUpdater under the name the code uses: update (d). */
interface k_2 {
    fun d(bytes: ByteArray, myKey: Any, messageDigest: MessageDigest)
}

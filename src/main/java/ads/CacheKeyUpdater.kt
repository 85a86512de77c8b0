package ads

import java.security.MessageDigest

/** Adds an option's value to a cache key, in the form of Glide's Option.CacheKeyUpdater. */
interface CacheKeyUpdater {
    fun update(bytes: ByteArray, myKey: Any, messageDigest: MessageDigest)
}

/*
 * Resolves one Koin dependency chosen by an index fixed at construction, so one function type can
 * serve several lookups.
 */
package app.imagefiles

import app.datastore.UserDataStore
import com.tencent.mm.opensdk.openapi.IWXAPI
import app.common.WechatManager
import app.media.MediaDefaults
import org.koin.core.component.KoinComponent
import user.UserRepository

class KoinResolver(
    private val component: KoinComponent,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        // Looked up on every invoke; whether the same instance comes back depends on each type's
        // Koin definition.
        val koin = component.getKoin()
        // 0 to 2 give MediaDefaults, 3 and 5 UserRepository, 4 UserDataStore, 7 and 9 IWXAPI, and
        // 6, 8 or any other value WechatManager; for example, index 12 falls to else.
        return when (index) {
            0 -> koin.get<MediaDefaults>()
            1 -> koin.get<MediaDefaults>()
            2 -> koin.get<MediaDefaults>()
            3 -> koin.get<UserRepository>()
            4 -> koin.get<UserDataStore>()
            5 -> koin.get<UserRepository>()
            6 -> koin.get<WechatManager>()
            7 -> koin.get<IWXAPI>()
            8 -> koin.get<WechatManager>()
            9 -> koin.get<IWXAPI>()
            else -> koin.get<WechatManager>()
        }
    }
}

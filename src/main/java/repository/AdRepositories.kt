package repository

import data.AdRepositoryImpl
import org.koin.core.context.GlobalContext

/** The ad module's repository, over the AdApiService of the app's container. */
object AdRepositories {
    private val repository by lazy { AdRepositoryImpl(GlobalContext.get().get()) }

    @JvmStatic
    fun get(): Any = repository
}

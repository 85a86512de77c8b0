package repository

import data.AdRepositoryImpl
import util.KoinHolder

/** The ad module's repository, over the AdApiService of the app's container. */
object AdRepositories {
    private val repository by lazy { AdRepositoryImpl(KoinHolder.getKoin().get()) }

    @JvmStatic
    fun get(): Any = repository
}

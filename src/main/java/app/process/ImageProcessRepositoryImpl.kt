package app.process

import app.network.AppApiService
import app.network.NetworkClient

/** The conversion repository: the backend and the client that runs its requests. */
class ImageProcessRepositoryImpl(
    val api: AppApiService,
    val networkClient: Lazy<NetworkClient> = lazy { NetworkClient() },
)

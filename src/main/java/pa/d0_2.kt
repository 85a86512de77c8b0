package pa

/** OkHttp's HttpLoggingInterceptor.Logger under the name the code uses: log (h). */
interface d0_2 {
    fun h(message: String)
}

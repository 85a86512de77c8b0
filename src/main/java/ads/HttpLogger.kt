package ads

/** Takes the lines of an HTTP log, in the form of OkHttp's HttpLoggingInterceptor.Logger. */
interface HttpLogger {
    fun log(message: String)
}

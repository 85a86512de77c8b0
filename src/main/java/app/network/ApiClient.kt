package app.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the Retrofit client for the backend at baseUrl (the "baseUrl" setting of host.properties). */
object ApiClient {

    @JvmStatic
    fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(FormToJsonInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
        .build()

    @JvmStatic
    fun create(baseUrl: String): AppApiService = retrofit(baseUrl).create(AppApiService::class.java)
}

/*
 * Builds one Retrofit at construction, so every service made by create shares the same base URL,
 * OkHttpClient and Gson converter.
 */
package app.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit services for one server, reading JSON with Gson.
 */
class RetrofitFactory(baseUrl: String) {

    /**
     * baseUrl must end in '/', or Retrofit's builder throws as soon as the factory is constructed.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}

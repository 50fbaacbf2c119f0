package network

import retrofit2.Retrofit

object RetrofitServices {
    /**
     * Each call builds a new proxy for the interface; Retrofit caches the parsed methods.
     */
    fun <T> createService(retrofit: Retrofit, service: Class<T>): T = retrofit.create(service)
}

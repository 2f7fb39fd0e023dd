package app.di2

import dagger.Module
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    fun <T> createApi(client: OkHttpClient, converterFactory: GsonConverterFactory, baseUrl: String, service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(stubbed(client))
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)

    companion object {
        /** When set (e.g. http://127.0.0.1:8080/), every remote call goes to this stand-in server. */
        const val STUB_PROPERTY = "portfolio.api.stub"

        /** The client with the stub rewrite added when the setting is set; otherwise the client itself. */
        @JvmStatic
        fun stubbed(client: OkHttpClient): OkHttpClient =
            if (System.getProperty(STUB_PROPERTY) == null) client else client.newBuilder().addInterceptor { chain ->
                // Added last, so it runs after the route interceptors have picked the real host.
                val request = chain.request()
                chain.proceed(request.newBuilder().url(stubUrl(request.url.toString())).build())
            }.build()

        /** Maps https://<host>/<path> to <stub><host>/<path> when the stub setting is set; otherwise returns url. */
        @JvmStatic
        fun stubUrl(url: String): String {
            val stub = System.getProperty(STUB_PROPERTY) ?: return url
            return if (url.startsWith("https://")) stub + url.removePrefix("https://") else url
        }
    }
}

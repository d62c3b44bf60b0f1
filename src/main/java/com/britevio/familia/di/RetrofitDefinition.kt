/*
 * Builds the default Retrofit instance with the scope's unqualified OkHttpClient, Moshi conversion
 * and an RxJava2 adapter on the io scheduler.
 */
package com.britevio.familia.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** Creates the [Retrofit] instance. */
internal object RetrofitDefinition : (Scope, DefinitionParameters) -> Retrofit {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit {
        return Retrofit.Builder()
                .client(scope.get())
                .baseUrl(ApiConfig.baseUrl)
                .addConverterFactory(scope.get<MoshiConverterFactory>())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
    }
}

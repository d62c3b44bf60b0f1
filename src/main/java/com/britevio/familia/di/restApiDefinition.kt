package com.britevio.familia.di

import com.britevio.familia.comm.FamiliaRestApi
import org.koin.core.definition.Definition
import retrofit2.Retrofit

/**
 * applyRetrofit runs on the injected Retrofit before create, each time this lambda executes.
 */
val RestApiDefinition: Definition<FamiliaRestApi> = {
    val retrofit = get<Retrofit>()
    ApiConfig.applyRetrofit(retrofit)
    retrofit.create(FamiliaRestApi::class.java)
}

package com.britevio.familia.di

import com.britevio.familia.comm.FamiliaRestApi
import org.koin.core.definition.Definition
import retrofit2.Retrofit

/**
 * applyConfig runs on the injected Retrofit before create, each time this lambda executes.
 */
val restApiDefinition: Definition<FamiliaRestApi> = {
    val retrofit = get<Retrofit>()
    RetrofitSetup.applyConfig(retrofit)
    retrofit.create(FamiliaRestApi::class.java)
}

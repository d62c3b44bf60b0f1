package com.britevio.familia.di

import com.britevio.familia.Environment
import retrofit2.Retrofit

object ApiConfig {
    
    fun applyRetrofit(retrofit: Retrofit): Retrofit {
        return retrofit;
    }
    
    val baseUrl: String get() {
        // Debug builds reach the development host through the emulator's loopback alias.
        // The system property familia.baseUrl (set by runs and tests) wins when present.
        return System.getProperty("familia.baseUrl") ?: if (Environment.isDebug()) "http://10.0.2.2:8001/" else "https://app.example/";
    }
}

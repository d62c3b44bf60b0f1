package com.britevio.familia.comm

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloaderApi {
    /** [url] is absolute or relative to the base URL. */
    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>
}

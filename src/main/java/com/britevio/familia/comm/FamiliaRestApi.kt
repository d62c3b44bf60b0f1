package com.britevio.familia.comm

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The server's REST calls; paths are relative to ApiConfig.baseUrl. */
interface FamiliaRestApi {
    @FormUrlEncoded
    @POST("api/login")
    fun login(@Field("email") email: String, @Field("password") password: String, @Field("deviceId") deviceId: String): Single<LoginResultSuccess>

    @FormUrlEncoded
    @POST("api/register")
    fun register(@Field("username") username: String, @Field("password") password: String, @Field("name") name: String): Single<RegisterResult>

    /** The code comes as a JSON string. */
    @GET("api/group/code")
    fun getInvitationCode(): Single<String>

    @FormUrlEncoded
    @POST("api/group/join")
    fun joinGroup(@Field("code") code: String): Single<GroupResponse>

    @GET("api/group")
    fun getGroup(): Single<GroupResponse>

    @FormUrlEncoded
    @POST("api/user")
    fun updateUser(@Field("name") name: String): Completable

    @FormUrlEncoded
    @POST("api/panic")
    fun addPanicEvent(@Field("userId") userId: String, @Field("latitude") latitude: Double, @Field("longitude") longitude: Double): Completable

    @POST("api/location")
    fun reportLocation(@Body location: LocationParameters): Completable

    @POST("api/device")
    fun reportDeviceInfo(@Body deviceInfo: DeviceInfo): Completable

    @GET("api/settings")
    fun getSettings(): Single<UserSettings>

    @FormUrlEncoded
    @POST("api/settings")
    fun updateSettings(@Field("emailReports") emailReports: Boolean, @Field("autoReport") autoReport: Boolean): Completable

    @FormUrlEncoded
    @POST("api/push")
    fun registerPushToken(@Field("token") token: String): Completable

    @POST("api/pictures")
    fun uploadPicture(@Body picture: RequestBody): Completable
}

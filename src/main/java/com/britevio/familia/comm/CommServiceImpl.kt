package com.britevio.familia.comm

import android.location.Location
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.HttpException
import java.io.File
import java.net.HttpURLConnection

class CommServiceImpl(private val api: FamiliaRestApi) : CommService {
    override fun login(email: String, password: String, deviceId: String): Single<LoginResult> {
        return api.login(email, password, deviceId)
                .map<LoginResult> { it }
                .onErrorReturn { if (it is HttpException && it.code() == HttpURLConnection.HTTP_UNAUTHORIZED) LoginResultUnauthorized else LoginResultError }
    }

    override fun register(username: String, password: String, name: String) = api.register(username, password, name)

    override fun getInvitationCode() = api.getInvitationCode()

    override fun joinGroup(code: String) = api.joinGroup(code)

    override fun getGroup() = api.getGroup()

    override fun updateUser(name: String) = api.updateUser(name)

    override fun addPanicEvent(userId: String, location: Location) =
            api.addPanicEvent(userId, location.latitude, location.longitude)

    override fun reportLocation(location: LocationParameters) = api.reportLocation(location)

    override fun reportDeviceInfo(deviceInfo: DeviceInfo) = api.reportDeviceInfo(deviceInfo)

    override fun getSettings() = api.getSettings()

    override fun updateSettings(settings: UserSettings) = api.updateSettings(settings.emailReports, settings.autoReport)

    override fun registerPushToken(token: String) = api.registerPushToken(token)

    override fun uploadPicture(picture: File): Completable =
            api.uploadPicture(RequestBody.create(MediaType.parse("image/jpeg"), picture))
}

package com.britevio.familia.comm

import android.location.Location
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * The app's calls to its server. Each call runs when subscribed.
 */
interface CommService {
    /** Unauthorized for a wrong password, Error for any other failure; never an error signal. */
    fun login(email: String, password: String, deviceId: String): Single<LoginResult>

    fun register(username: String, password: String, name: String): Single<RegisterResult>

    /** The 6-character code that lets another user join the caller's group. */
    fun getInvitationCode(): Single<String>

    fun joinGroup(code: String): Single<GroupResponse>

    /** The caller's group with its members and their last locations. */
    fun getGroup(): Single<GroupResponse>

    fun updateUser(name: String): Completable

    fun addPanicEvent(userId: String, location: Location): Completable

    fun reportLocation(location: LocationParameters): Completable

    fun reportDeviceInfo(deviceInfo: DeviceInfo): Completable

    fun getSettings(): Single<UserSettings>

    fun updateSettings(settings: UserSettings): Completable

    fun registerPushToken(token: String): Completable

    fun uploadPicture(picture: File): Completable
}

package com.britevio.familia

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.britevio.familia.admin.FamiliaDeviceAdminReceiver
import java.util.UUID

/**
 * SettingsProvider kept in the app's default shared preferences, where the settings screen keeps
 * its choices too.
 */
class PreferenceSettings(private val context: Context) : SettingsProvider {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    private fun read(key: String) = preferences.getString(key, "")!!

    private fun write(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    override fun getAccessToken() = read(KEY_ACCESS_TOKEN)

    override fun setAccessToken(accessToken: String?) = write(KEY_ACCESS_TOKEN, accessToken)

    override fun getUserId() = read(KEY_USER_ID)

    override fun setUserId(userId: String?) = write(KEY_USER_ID, userId)

    override fun getName() = read(KEY_NAME)

    override fun setName(name: String?) = write(KEY_NAME, name)

    override fun getUsername() = read(KEY_USERNAME)

    override fun setUsername(username: String?) = write(KEY_USERNAME, username)

    override fun getPassword() = read(KEY_PASSWORD)

    override fun setPassword(password: String?) = write(KEY_PASSWORD, password)

    /**
     * Made once, on the first read, and kept.
     */
    override fun getDeviceId(): String {
        if (read(KEY_DEVICE_ID).isEmpty()) {
            write(KEY_DEVICE_ID, UUID.randomUUID().toString())
        }
        return read(KEY_DEVICE_ID)
    }

    override fun isLoggedIn() = preferences.getBoolean(KEY_LOGGED_IN, false)

    override fun setLoggedIn(loggedIn: Boolean) = preferences.edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply()

    override fun groupId() = read(KEY_GROUP_ID)

    override fun setGroupId(groupId: String?) = write(KEY_GROUP_ID, groupId)

    override fun isDeviceAdminEnabled(): Boolean {
        val policyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        return policyManager.isAdminActive(ComponentName(context, FamiliaDeviceAdminReceiver::class.java))
    }

    override fun color() = ContextCompat.getColor(context, R.color.colorPrimary)

    override fun getPushToken() = read(KEY_PUSH_TOKEN)

    override fun setPushToken(pushToken: String?) = write(KEY_PUSH_TOKEN, pushToken)

    override fun isTakePictures() = flag(R.string.pref_take_pictures)

    override fun isEmailReports() = flag(R.string.pref_email_reports)

    override fun isAutoReport() = flag(R.string.pref_auto_rep)

    override fun setReports(emailReports: Boolean, autoReport: Boolean) = preferences.edit()
        .putBoolean(context.getString(R.string.pref_email_reports), emailReports)
        .putBoolean(context.getString(R.string.pref_auto_rep), autoReport)
        .apply()

    private fun flag(keyId: Int) = preferences.getBoolean(context.getString(keyId), false)

    companion object {
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_NAME = "name"
        private const val KEY_USERNAME = "username"
        private const val KEY_PASSWORD = "password"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_LOGGED_IN = "logged_in"
        private const val KEY_GROUP_ID = "group_id"
        private const val KEY_PUSH_TOKEN = "push_token"
    }
}

package com.britevio.familia;

/**
 * The app's stored settings: the signed-in account, its group and the user's choices. A Java
 * interface, so that Kotlin callers can use both the property form and the accessor calls.
 */
public interface SettingsProvider
{
	String getAccessToken();

	void setAccessToken(String accessToken);

	String getUserId();

	void setUserId(String userId);

	String getName();

	void setName(String name);

	/**
	 * The email address the user signs in with.
	 */
	String getUsername();

	void setUsername(String username);

	/**
	 * MD5 of the password, as Utils.getMD5 gives it.
	 */
	String getPassword();

	void setPassword(String password);

	String getDeviceId();

	boolean isLoggedIn();

	void setLoggedIn(boolean loggedIn);

	String groupId();

	void setGroupId(String groupId);

	boolean isDeviceAdminEnabled();

	int color();

	String getPushToken();

	void setPushToken(String pushToken);

	boolean isTakePictures();

	boolean isEmailReports();

	boolean isAutoReport();

	void setReports(boolean emailReports, boolean autoReport);
}

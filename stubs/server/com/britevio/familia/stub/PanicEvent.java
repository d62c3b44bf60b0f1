// Stand-in for the app's server: a panic event as the stub server records it.
package com.britevio.familia.stub;

public class PanicEvent
{
	public final String userId;
	public final double latitude;
	public final double longitude;

	PanicEvent(String userId, double latitude, double longitude)
	{
		this.userId = userId;
		this.latitude = latitude;
		this.longitude = longitude;
	}
}

package util.log;

import timber.log.Timber;

/**
 * The app's logger, writing through Timber.
 */
public final class AppLogger
{
	private AppLogger()
	{
	}

	public static void debug(String message)
	{
		Timber.d(message);
	}

	public static void d(String message)
	{
		Timber.d(message);
	}

	public static void info(String message)
	{
		Timber.i(message);
	}

	public static void error(String message)
	{
		Timber.e(message);
	}
}

package com.britevio.familia.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;

import java.util.List;

public class CameraHelper
{
	private Camera camera = null;
	private Parameters parameters = null;

	public static boolean hasCamera(Context ctx)
	{
		return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}

	public static boolean hasFrontCamera(Context ctx)
	{
		return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
	}

	public CameraHelper()
	{
		try
		{
			// If opening or reading parameters throws, the exception is only printed. The camera
			// can then stay null, and each method checks for that.
			this.camera = Camera.open();
			this.parameters = this.camera.getParameters();
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
		}
	}

	public void release()
	{
		if (this.camera != null)
			this.camera.release();
	}

	public void setTorch(boolean value)
	{
		if (this.camera == null)
			return;

		try
		{
			// A null list means the camera reports no flash modes, so there is nothing to switch.
			List<String> flashModes = parameters.getSupportedFlashModes();

			if (flashModes == null)
				return;

			// A mode the device lacks is skipped silently, and parameters stay unchanged.
			if (value && flashModes.contains(Parameters.FLASH_MODE_TORCH))
			{
				parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
				this.camera.setParameters(parameters);
			}
			else if (!value && flashModes.contains(Parameters.FLASH_MODE_OFF))
			{
				parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
				this.camera.setParameters(parameters);
			}
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
		}
	}
}

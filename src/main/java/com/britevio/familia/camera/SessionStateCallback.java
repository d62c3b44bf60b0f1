package com.britevio.familia.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;

import util.log.AppLogger;

class SessionStateCallback extends CameraCaptureSession.StateCallback
{
	final Camera2Controller controller;

	SessionStateCallback(Camera2Controller controller)
	{
		this.controller = controller;
	}
	@Override
	public void onConfigured(CameraCaptureSession cameraCaptureSession)
	{
		// The device may already have been closed and nulled by a disconnect or error; no preview
		// is started then.
		if (controller.cameraDevice == null)
			return;

		controller.captureSession = cameraCaptureSession;

		try
		{
			controller.startPreview();
		}
		catch (CameraAccessException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onConfigureFailed(CameraCaptureSession cameraCaptureSession)
	{
		AppLogger.error("Failed");
	}
}

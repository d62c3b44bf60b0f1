package com.britevio.familia.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;

import util.log.AppLogger;

/**
 * Every outcome releases cameraOpenCloseLock, so whoever acquired it to open the camera is never
 * left blocked.
 */
class DeviceStateCallback extends CameraDevice.StateCallback
{
	final Camera2Controller controller;

	DeviceStateCallback(Camera2Controller controller)
	{
		this.controller = controller;
	}

	@Override
	public void onDisconnected(CameraDevice cameraDevice)
	{
		AppLogger.debug("[CameraDevice.StateCallback] onDisconnected");
		controller.cameraOpenCloseLock.release();
		cameraDevice.close();
		// Nulling it makes SessionStateCallback skip any session configured afterwards.
		controller.cameraDevice = null;
	}

	@Override
	public void onError(CameraDevice cameraDevice, int error)
	{
		AppLogger.debug("[CameraDevice.StateCallback] onError " + error);
		controller.cameraOpenCloseLock.release();
		cameraDevice.close();
		controller.cameraDevice = null;
	}

	@Override
	public void onOpened(CameraDevice cameraDevice)
	{
		AppLogger.debug("[CameraDevice.StateCallback] onOpened");
		controller.cameraOpenCloseLock.release();
		// The device is stored before createCaptureSession runs.
		controller.cameraDevice = cameraDevice;
		try
		{
			controller.createCaptureSession();
		}
		catch (CameraAccessException e)
		{
			e.printStackTrace();
			// No session will come, so the camera is closed as on an error.
			cameraDevice.close();
			controller.cameraDevice = null;
		}
	}
}

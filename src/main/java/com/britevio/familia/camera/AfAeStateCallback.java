package com.britevio.familia.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Moves controller.state through focus lock and exposure precapture before a still capture. Both
 * partial and final results feed it.
 */
class AfAeStateCallback extends CameraCaptureSession.CaptureCallback
{
	final Camera2Controller controller;

	AfAeStateCallback(Camera2Controller controller)
	{
		this.controller = controller;
	}

	private void handleCaptureResult(CaptureResult result)
	{
		Integer afState;
		Integer aeState;

		switch (controller.state)
		{
			case 0:
				break;
			case 1:
				// waiting for the focus to lock
				afState = result.get(CaptureResult.CONTROL_AF_STATE);
				// A null AF state means the device reports no autofocus, so capture goes ahead
				// without waiting, once.
				if (afState == null)
				{
					controller.state = 4;
					controller.captureStillPicture();
				}
				else if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState
					|| CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState)
				{
					// Once focus is locked, capture directly if exposure has converged or is
					// unreported; otherwise start precapture. Other AF states keep waiting.
					aeState = result.get(CaptureResult.CONTROL_AE_STATE);
					if (aeState == null
						|| aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED)
					{
						// Setting 4 before capturing keeps later results from reaching these
						// branches and starting a second capture.
						controller.state = 4;
						controller.captureStillPicture();
					}
					else
					{
						controller.runPrecaptureSequence();
					}
				}
				break;
			case 2:
				// waiting for the exposure precapture to start
				aeState = result.get(CaptureResult.CONTROL_AE_STATE);
				if (aeState == null
					|| aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE
					|| aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED)
				{
					controller.state = 3;
				}
				break;
			case 3:
				// waiting for the exposure precapture to end
				aeState = result.get(CaptureResult.CONTROL_AE_STATE);
				// Any state other than PRECAPTURE means the precapture sequence has ended.
				if (aeState == null
					|| aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE)
				{
					controller.state = 4;
					controller.captureStillPicture();
				}
				break;
		}
	}

	@Override
	public void onCaptureCompleted(CameraCaptureSession session,
								   CaptureRequest request,
								   TotalCaptureResult result)
	{
		handleCaptureResult(result);
	}

	@Override
	public void onCaptureProgressed(CameraCaptureSession session,
									CaptureRequest request,
									CaptureResult partialResult)
	{
		handleCaptureResult(partialResult);
	}
}

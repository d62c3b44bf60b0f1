package com.britevio.familia.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import util.log.AppLogger;

/**
 * Logs every capture event. Only completion acts, and it calls onCaptureFinished.
 */
class StillCaptureCallback extends CameraCaptureSession.CaptureCallback
{
	final Camera2Controller controller;

	StillCaptureCallback(Camera2Controller controller)
	{
		this.controller = controller;
	}

	/**
	 * Runs for each completed request, so a repeating request would call onCaptureFinished on
	 * every frame. The log shows the directory, not the file.
	 */
	@Override
	public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result)
	{
		AppLogger.debug("[CaptureCallback] onCaptureCompleted");
		AppLogger.debug("Saved: " + controller.outputDirectory);
		controller.onCaptureFinished();
	}

	/**
	 * Failures and aborted sequences are only logged. onCaptureFinished is not called for them.
	 */
	@Override
	public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure)
	{
		AppLogger.debug("[CaptureCallback] onCaptureFailed");
	}

	@Override
	public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult)
	{
		AppLogger.debug("[CaptureCallback] onCaptureProgressed");
	}

	@Override
	public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId)
	{
		AppLogger.debug("[CaptureCallback] onCaptureSequenceAborted");
	}

	@Override
	public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber)
	{
		AppLogger.debug("[CaptureCallback] onCaptureSequenceCompleted");
	}

	@Override
	public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber)
	{
		AppLogger.debug("[CaptureCallback] onCaptureStarted");
	}
}

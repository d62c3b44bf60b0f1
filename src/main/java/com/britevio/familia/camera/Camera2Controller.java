package com.britevio.familia.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Semaphore;

import util.log.AppLogger;

/**
 * Takes one still picture: opens the camera (the front one when there is one), runs a preview on
 * an off-screen surface until focus and exposure settle (AfAeStateCallback), captures a JPEG into
 * outputDirectory and hands the file to the result listener. The callbacks run on a background
 * thread.
 */
public class Camera2Controller
{
	public interface ResultListener
	{
		void onPictureTaken(File picture);
	}

	private static final int PREVIEW_WIDTH = 640;
	private static final int PREVIEW_HEIGHT = 480;

	/**
	 * 0 preview, 1 waiting for the focus lock, 2 waiting for the precapture to start, 3 waiting
	 * for it to end, 4 picture taken.
	 */
	int state;
	final Semaphore cameraOpenCloseLock = new Semaphore(1);
	CameraDevice cameraDevice;
	CameraCaptureSession captureSession;
	final File outputDirectory;
	final String fileNamePrefix = "IMG_";
	ResultListener resultListener;

	private final CameraManager cameraManager;
	private final AfAeStateCallback afAeCallback = new AfAeStateCallback(this);
	private HandlerThread backgroundThread;
	private Handler backgroundHandler;
	private ImageReader imageReader;
	private SurfaceTexture previewTexture;
	private CaptureRequest.Builder previewRequestBuilder;
	private File pictureFile;

	public Camera2Controller(Context context)
	{
		cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
		outputDirectory = new File(context.getFilesDir(), "pictures");
		outputDirectory.mkdirs();
	}

	public void takePicture(ResultListener listener)
	{
		resultListener = listener;
		openCamera(PREVIEW_WIDTH, PREVIEW_HEIGHT);
	}

	@SuppressLint("MissingPermission")
	void openCamera(int width, int height)
	{
		backgroundThread = new HandlerThread("CameraBackground");
		backgroundThread.start();
		backgroundHandler = new Handler(backgroundThread.getLooper());
		try
		{
			String cameraId = chooseCamera();
			StreamConfigurationMap map = cameraManager.getCameraCharacteristics(cameraId)
				.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
			Size largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)),
				(a, b) -> Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight()));
			imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), ImageFormat.JPEG, 1);
			imageReader.setOnImageAvailableListener(new ImageAvailableListener(this), backgroundHandler);
			previewTexture = new SurfaceTexture(0);
			setPreviewBufferSize(width, height);
			cameraOpenCloseLock.acquire();
			cameraManager.openCamera(cameraId, new DeviceStateCallback(this), backgroundHandler);
		}
		catch (CameraAccessException | InterruptedException e)
		{
			AppLogger.error("Camera not opened: " + e);
		}
	}

	private String chooseCamera() throws CameraAccessException
	{
		String[] ids = cameraManager.getCameraIdList();
		for (String id : ids)
		{
			Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
			if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT)
				return id;
		}
		return ids[0];
	}

	/**
	 * The off-screen preview takes the size of the surface it stands for.
	 */
	void setPreviewBufferSize(int width, int height)
	{
		previewTexture.setDefaultBufferSize(width, height);
	}

	void createCaptureSession() throws CameraAccessException
	{
		Surface preview = new Surface(previewTexture);
		previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
		previewRequestBuilder.addTarget(preview);
		cameraDevice.createCaptureSession(Arrays.asList(preview, imageReader.getSurface()),
			new SessionStateCallback(this), backgroundHandler);
	}

	/**
	 * Starts the preview and at once asks for the focus lock, which starts the capture sequence.
	 */
	void startPreview() throws CameraAccessException
	{
		previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
		captureSession.setRepeatingRequest(previewRequestBuilder.build(), afAeCallback, backgroundHandler);
		previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
		state = 1;
		captureSession.capture(previewRequestBuilder.build(), afAeCallback, backgroundHandler);
	}

	void runPrecaptureSequence()
	{
		try
		{
			previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
				CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
			state = 2;
			captureSession.capture(previewRequestBuilder.build(), afAeCallback, backgroundHandler);
		}
		catch (CameraAccessException e)
		{
			AppLogger.error("Precapture failed: " + e);
		}
	}

	void captureStillPicture()
	{
		try
		{
			CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
			builder.addTarget(imageReader.getSurface());
			builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
			captureSession.stopRepeating();
			captureSession.capture(builder.build(), new StillCaptureCallback(this), backgroundHandler);
		}
		catch (CameraAccessException e)
		{
			AppLogger.error("Capture failed: " + e);
		}
	}

	/**
	 * Back to the idle state, so late preview results start no second capture.
	 */
	void onCaptureFinished()
	{
		state = 0;
	}

	String createFileName(String prefix)
	{
		String name = prefix + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
		pictureFile = new File(outputDirectory, name);
		return name;
	}

	/**
	 * The picture is on disk: the camera and its thread are released.
	 */
	void onImageSaved()
	{
		captureSession.close();
		cameraDevice.close();
		cameraDevice = null;
		imageReader.close();
		backgroundThread.quitSafely();
	}

	void notifyResult(ResultListener listener)
	{
		listener.onPictureTaken(pictureFile);
	}

	/**
	 * Writes the JPEG bytes of the image to the file and closes the image.
	 */
	static class ImageSaver implements Runnable
	{
		private final Image image;
		private final File file;

		ImageSaver(Image image, File file)
		{
			this.image = image;
			this.file = file;
		}

		@Override
		public void run()
		{
			ByteBuffer buffer = image.getPlanes()[0].getBuffer();
			byte[] bytes = new byte[buffer.remaining()];
			buffer.get(bytes);
			try (FileOutputStream output = new FileOutputStream(file))
			{
				output.write(bytes);
			}
			catch (IOException e)
			{
				AppLogger.error("Picture not saved: " + e);
			}
			finally
			{
				image.close();
			}
		}
	}
}

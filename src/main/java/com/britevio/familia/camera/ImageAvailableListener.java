package com.britevio.familia.camera;

import android.media.Image;
import android.media.ImageReader;

import java.io.File;

import util.log.AppLogger;

class ImageAvailableListener implements ImageReader.OnImageAvailableListener
{
	final Camera2Controller controller;

	ImageAvailableListener(Camera2Controller controller)
	{
		this.controller = controller;
	}

	@Override
	public void onImageAvailable(ImageReader reader)
	{
		AppLogger.debug("[ImageReader.OnImageAvailableListener] onImageAvailable");
		// The file name is chosen before the image is taken.
		File file = new File(controller.outputDirectory, controller.createFileName(controller.fileNamePrefix));
		Image img = reader.acquireNextImage();
		Camera2Controller.ImageSaver saver = new Camera2Controller.ImageSaver(img, file);
		// Saving runs synchronously on this listener's thread. The controller is notified only
		// after it returns.
		saver.run();

		controller.onImageSaved();
		controller.notifyResult(controller.resultListener);
	}
}

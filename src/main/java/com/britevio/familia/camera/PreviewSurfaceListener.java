package com.britevio.familia.camera;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import util.log.AppLogger;

class PreviewSurfaceListener implements TextureView.SurfaceTextureListener
{
	final Camera2Controller controller;

	PreviewSurfaceListener(Camera2Controller controller)
	{
		this.controller = controller;
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height)
	{
		AppLogger.debug("[onSurfaceTextureAvailable]");
		// The camera is only opened once a preview surface exists, using that surface's size.
		controller.openCamera(width, height);
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture)
	{
		AppLogger.debug("[onSurfaceTextureDestroyed]");
		// Returning true lets the TextureView release the SurfaceTexture itself.
		return true;
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height)
	{
		AppLogger.debug("[onSurfaceTextureSizeChanged]");
		controller.setPreviewBufferSize(width, height);
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture)
	{
		// Called for every preview frame.
		AppLogger.debug("[onSurfaceTextureUpdated]");
	}
}

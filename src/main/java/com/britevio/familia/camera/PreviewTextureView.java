package com.britevio.familia.camera;

import android.annotation.TargetApi;
import android.view.TextureView;

/**
 * Marked for API 21, the level where camera2 first appeared.
 */
@TargetApi(21)
public class PreviewTextureView extends TextureView
{
	protected PreviewTextureView()
	{
		super(null);
	}

	public void setPreviewSize(int previewWidth, int previewHeight)
	{
		throw null;
	}
}

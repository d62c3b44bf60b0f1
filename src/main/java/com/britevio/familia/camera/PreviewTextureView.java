package com.britevio.familia.camera;

import android.annotation.TargetApi;
import android.view.TextureView;

/**
 * Marked for API 21, the level where camera2 first appeared.
 */
@TargetApi(21)
public class PreviewTextureView extends TextureView
{
	private int ratioWidth;
	private int ratioHeight;

	protected PreviewTextureView()
	{
		super(null);
	}

	/**
	 * The view keeps the preview's aspect ratio from the next layout on.
	 */
	public void setPreviewSize(int previewWidth, int previewHeight)
	{
		ratioWidth = previewWidth;
		ratioHeight = previewHeight;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (ratioWidth == 0 || ratioHeight == 0)
			return;
		if (width < height * ratioWidth / ratioHeight)
			setMeasuredDimension(width, width * ratioHeight / ratioWidth);
		else
			setMeasuredDimension(height * ratioWidth / ratioHeight, height);
	}
}

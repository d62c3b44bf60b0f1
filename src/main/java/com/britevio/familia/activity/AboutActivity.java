package com.britevio.familia.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.britevio.familia.R;

public class AboutActivity extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.about);

		try
		{
			// versionName is read from this app's own installed package. If that lookup fails, the
			// label still shows, with "1.0" put into the same format.
			String version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
			((TextView)this.findViewById(R.id.version)).setText(String.format(this.getString(R.string.version_format), version));
		}
		catch (PackageManager.NameNotFoundException e)
		{
			((TextView)this.findViewById(R.id.version)).setText(String.format(this.getString(R.string.version_format), "1.0"));
		}
	}
}

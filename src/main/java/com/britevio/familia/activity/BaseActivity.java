package com.britevio.familia.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the plain screens of this package, such as AboutActivity.
 */
public abstract class BaseActivity extends AppCompatActivity
{
}

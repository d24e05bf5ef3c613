package com.zenmelor.android.utils;

import com.bumptech.glide.module.AppGlideModule;

// Glide util
public class MyGlide extends AppGlideModule {
}

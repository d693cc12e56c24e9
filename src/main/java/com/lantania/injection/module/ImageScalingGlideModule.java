/*
 * Leaves the builder's options untouched. It passes the CompressedImage and InputStream classes,
 * together with a new ImageScalingLoader.Factory, to the registry's a method.
 */
package com.lantania.injection.module;

import android.content.Context;

import com.bumptech.glide.e.a_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;
import com.lantania.util.scaling.CompressedImage;
import com.lantania.util.scaling.ImageScalingLoader;

import java.io.InputStream;

public class ImageScalingGlideModule implements a_2 {
  @Override
  public void applyOptions(Context context, h_2 builder) {}

  @Override
  public void registerComponents(Context context, g_2 registry) {
    registry.a(CompressedImage.class, InputStream.class, new ImageScalingLoader.Factory());
  }
}

/*
 * Rounds bitmap corners through Glide's TransformationUtils, with the radius converted once from
 * dp to pixels. equals, hashCode and updateDiskCacheKey all depend on the class ID and radiusPx,
 * so Glide treats two instances with the same pixel radius as the same transformation in its
 * caches.
 */
package com.calsavan.zmdk.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds an image's corners by the given radius in dp.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.calsavan.zmdk.mvp.ui.widget.RoundedCornersTransform";
    private final int radiusPx;

    public RoundedCornersTransform(Context context, int radiusDp) {
        // Adds 0.5 to round to the nearest pixel. For example, 5 dp at density 2.75 gives 13.75 +
        // 0.5 = 14.25, which casts to 14.
        this.radiusPx = (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key includes the pixel radius, so images cached with another radius are not reused
        // for this one.
        messageDigest.update((ID + radiusPx).getBytes(Charset.forName("UTF-8")));
    }
}

/*
 * Fetches the bytes for a CompressedImage through a wrapped String-to-InputStream loader, trying
 * the compressed URL first and the original URL if that throws. Each fetcher returned by
 * getResourceFetcher keeps whichever inner fetcher it is using, so that cleanup and cancel reach
 * it. Factory wraps the loader it takes from its factories argument.
 */
package com.lantania.util.scaling;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.a.c_2;
import com.bumptech.glide.load.b.b.d;
import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.b.m;

import java.io.InputStream;

public class ImageScalingLoader implements d<CompressedImage> {
    private final l<String, InputStream> loader;

    public ImageScalingLoader(l<String, InputStream> loader) {
        this.loader = loader;
    }

    @Override
    public c_2<InputStream> getResourceFetcher(final CompressedImage model, final int width, final int height) {
        return new c_2<InputStream>() {
            private c_2<InputStream> fetcher;

            @Override
            public String getId() {
                // The id is always the compressed URL, even when loadData ends up serving the
                // original.
                return model.getCompressedImageUrl();
            }

            @Override
            public InputStream loadData(Priority priority) throws Exception {
                // Any exception from the compressed fetch, such as a missing photo_z.png, cleans
                // up that fetcher and retries with photo.png; an exception from the retry
                // propagates. A URL without a trailing .png or .jpg has no compressed form, so the
                // same URL is tried twice.
                try {
                    fetcher = loader.getResourceFetcher(model.getCompressedImageUrl(), width, height);
                    return fetcher.loadData(priority);
                } catch (Exception e) {
                    if (fetcher != null) fetcher.cleanup();
                    fetcher = loader.getResourceFetcher(model.getImageUrl(), width, height);
                    return fetcher.loadData(priority);
                }
            }

            @Override
            public void cleanup() {
                if (fetcher != null) fetcher.cleanup();
            }

            @Override
            public void cancel() {
                if (fetcher != null) fetcher.cancel();
            }
        };
    }

    public static class Factory implements m<CompressedImage, InputStream> {
        @Override
        public l<CompressedImage, InputStream> build(Context context, com.bumptech.glide.load.b.c_2 factories) {
            return new ImageScalingLoader(factories.a(String.class, InputStream.class));
        }

        @Override
        public void teardown() {}
    }
}

/*
 * Wraps an image URL and derives its compressed variant through ImageScaling.getCompressedImageUrl
 * on each call.
 */
package com.lantania.util.scaling;

public class CompressedImage {
    private String imageUrl;

    public CompressedImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCompressedImageUrl() {
        return ImageScaling.getCompressedImageUrl(imageUrl);
    }
}

/*
 * Base reader page fragment. It records the device size in density-independent pixels when created
 * and turns a list of content images into lazy-loading HTML placeholders while summing their
 * estimated heights into contentTotalHeight.
 */
package com.lantania.ui.reader.container;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.lantania.data.model.Content;
import com.lantania.data.model.Episode;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.reader.BaseReaderActivity;

import java.util.List;
import java.util.Locale;

public abstract class Page<C extends FragmentComponent> extends BaseFragment<C> {

    /**
     * Sum of image heights scaled to the device width, rebuilt by each setupContentsString call.
     */
    protected int contentTotalHeight;

    protected int getDeviceHeight() {
        return deviceHeight;
    }

    protected int getDeviceWidth() {
        return deviceWidth;
    }

    private int deviceWidth;
    private int deviceHeight;
    private Episode episode;

    public Episode getEpisode() {
        return episode;
    }

    /**
     * Assumes the hosting activity is a BaseReaderActivity; the cast fails otherwise.
     */
    protected BaseReaderActivity getReader() {
        return (BaseReaderActivity) getTapasActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getReader().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Pixels divided by density: 1080 pixels at density 3 gives 360.
        deviceWidth = (int) (dm.widthPixels / dm.density);
        deviceHeight = (int) (dm.heightPixels / dm.density);
    }

    public void setEpisode(Episode episode) {
        this.episode = episode;
    }

    /**
     * Wider images have their height scaled to the device width for the total. The tag keeps the
     * original width, and the page's max-width rule shrinks it on screen.
     */
    protected String setupContentsString(List<Content> contents) {
        contentTotalHeight = 0;
        int width, height, defaultWidth;
        StringBuilder sb = new StringBuilder();
        for (Content c : contents) {
            width = c.getWidth();
            height = c.getHeight();
            defaultWidth = getDeviceWidth();
            if (width > defaultWidth) {
                // Example: a 720x1440 image on a 360-wide device adds 1440 * 360 / 720 = 720.
                height = (int) (height * defaultWidth / width);
            }

            String fileUrl = c.getFileUrl();
            // The real URL goes in data-src, which the page script swaps into src when the image
            // comes into view; the URL is HTML-encoded for the attribute.
            String img = String.format(Locale.US,
                    "<div class=\"image-wrap loading\"><img class=content src=\"data:image/gif;base64,R0lGODlhAQABAAAAACw=\" " +
                            "data-src=\"%s\" " +
                            "width=%d " +
                            "/></div>", fileUrl == null ? null : TextUtils.htmlEncode(fileUrl), width);
            sb.append(img);

            contentTotalHeight += height;
        }

        return sb.toString();
    }

    public static final String WEBVIEW_BASE_URL = "file:///android_asset/fonts/";
}

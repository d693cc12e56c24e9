package com.lantania.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Image helpers of the MVP screens: blur, tint, drawable to bitmap, bitmap to file. */
public class ImageUtils {

    /** A blurred copy of the bitmap; the radius is kept within RenderScript's 1 to 25. */
    public static Bitmap blurRenderScript(Context context, Bitmap bitmap, int radius) {
        Bitmap output = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        RenderScript rs = RenderScript.create(context);
        Allocation in = Allocation.createFromBitmap(rs, output);
        Allocation out = Allocation.createTyped(rs, in.getType());
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blur.setRadius(Math.max(1, Math.min(25, radius)));
        blur.setInput(in);
        blur.forEach(out);
        out.copyTo(output);
        rs.destroy();
        return output;
    }

    public static Drawable tintDrawable(Context context, Drawable drawable, int colorRes) {
        if (drawable == null) return null;
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes));
        return wrapped;
    }

    public static void clearTintDrawable(Drawable drawable) {
        if (drawable != null) DrawableCompat.setTintList(DrawableCompat.wrap(drawable), null);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** Writes the bitmap to the file as a JPEG; false when it could not be written. */
    public static boolean bitmapToFile(File file, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the bitmap to a file in the app's cache (the camera photo that the profile screens upload) and returns it. */
    public static File bitmapToFile(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
        bitmapToFile(file, bitmap);
        return file;
    }
}

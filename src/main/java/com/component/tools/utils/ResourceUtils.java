/*
 * Reads colors, drawables, dimensions, text and strings by resource id from the application-wide
 * Resources, for code that holds no Context. Each getter asks ComponentApi.getApp() for them again
 * on every call.
 */
package com.component.tools.utils;

import com.component.api.ComponentApi;

import androidx.core.content.res.ResourcesCompat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceUtils {

    public static final ResourceUtils INSTANCE = new ResourceUtils();

    private ResourceUtils() {
    }

    /**
     * Reads resources from the object returned by getApp(), not from a caller's Context, so
     * per-Activity configuration is not applied.
     */
    private final Resources getGlobalResource() {
        Resources resources = ComponentApi.getApp().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "ComponentApi.app.resources");
        return resources;
    }

    public final int getColor(int id) {
        // ResourcesCompat with a null theme resolves the color without theme attributes and also
        // works below API 23.
        return ResourcesCompat.getColor(this.getGlobalResource(), id, null);
    }

    public final Drawable getDrawable(int id) {
        // With a null theme, attributes inside the drawable that refer to a theme are not
        // resolved.
        return this.getGlobalResource().getDrawable(id, null);
    }

    public final float getDimen(int id) {
        // Returns the size in pixels for the current display metrics; for example 16dp at density
        // 2.0 gives 32.0.
        return this.getGlobalResource().getDimension(id);
    }

    public final CharSequence getText(int resId) {
        CharSequence text = this.getGlobalResource().getText(resId);
        Intrinsics.checkNotNullExpressionValue(text, "getGlobalResource().getText(resId)");
        return text;
    }

    public final String getString(int resId) {
        String string = this.getGlobalResource().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getGlobalResource().getString(resId)");
        return string;
    }
}

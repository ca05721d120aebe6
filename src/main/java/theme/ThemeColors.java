/*
 * Resolves color attributes from a Context or View theme and mixes colors. withAlpha scales an
 * existing alpha, and blendColorOver fades a foreground by an opacity and composites it over a
 * background. The view helpers chain attribute resolution into that blend.
 */
package theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Shared helpers for resolving theme-aware colors and applying alpha values.
 */
public class ThemeColors {

    public static final float OPACITY_FULL = 1.0f;

    public static final float OPACITY_MEDIUM = 0.54f;

    public static final float OPACITY_DISABLED = 0.38f;

    public static final float OPACITY_LOW = 0.32f;

    public static final float OPACITY_FAINT = 0.12f;

    @ColorInt
    public static int withAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // Scales the existing alpha rather than replacing it, using integer division: alpha 200
        // with argument 128 gives 200*128/255 = 100. The product is at most 65025, so it cannot
        // overflow.
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
    }

    @ColorInt
    public static int resolveColorAttr(@NonNull Context context, @AttrRes int attrId, @ColorInt int fallback) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attrId);
        // An unresolved attribute yields the fallback; a resolved one returns its data field as
        // the color.
        if (typedValue != null) {
            return typedValue.data;
        }
        return fallback;
    }

    @ColorInt
    public static int resolveNamedColor(Context context, @AttrRes int attrId, String name) {
        return MaterialAttributes.resolveOrThrow(context, attrId, name);
    }

    @ColorInt
    public static int resolveViewColorRes(@NonNull View view, @AttrRes int attrId) {
        return MaterialAttributes.resolveOrThrow(view, attrId);
    }

    @ColorInt
    public static int resolveViewColorAttr(@NonNull View view, @AttrRes int attrId, @ColorInt int fallback) {
        return resolveColorAttr(view.getContext(), attrId, fallback);
    }

    @ColorInt
    public static int compositeColor(@ColorInt int backgroundColor, @ColorInt int foregroundColor) {
        // The argument order is reversed for ColorUtils, which takes the foreground first.
        return ColorUtils.compositeColors(foregroundColor, backgroundColor);
    }

    @ColorInt
    public static int blendColorOver(@ColorInt int backgroundColor,
                                     @ColorInt int foregroundColor,
                                     @FloatRange(from = 0.0, to = 1.0) float opacity) {
        // Multiplies the foreground's own alpha by opacity and rounds: alpha 255 at OPACITY_MEDIUM
        // gives round(137.7) = 138.
        int withOpacity = ColorUtils.setAlphaComponent(foregroundColor, Math.round(Color.alpha(foregroundColor) * opacity));
        return compositeColor(backgroundColor, withOpacity);
    }

    @ColorInt
    public static int blendViewColors(@NonNull View view, @AttrRes int backgroundAttr,
                                      @AttrRes int foregroundAttr) {
        // OPACITY_FULL leaves the foreground alpha unchanged, so this is a plain composite of the
        // two theme colors.
        return blendViewColorsWithAlpha(view, backgroundAttr, foregroundAttr, OPACITY_FULL);
    }

    @ColorInt
    public static int blendViewColorsWithAlpha(@NonNull View view,
                                               @AttrRes int backgroundAttr,
                                               @AttrRes int foregroundAttr,
                                               @FloatRange(from = 0.0, to = 1.0) float opacity) {
        // Both attributes use the throwing lookup, unlike resolveViewColorAttr, so a theme lacking
        // either one fails here instead of falling back.
        int background = resolveViewColorRes(view, backgroundAttr);
        int foreground = resolveViewColorRes(view, foregroundAttr);
        return blendColorOver(background, foreground, opacity);
    }

}

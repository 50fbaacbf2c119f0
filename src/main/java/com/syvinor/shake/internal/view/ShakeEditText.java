/*
 * An EditText whose typeface comes from the shake_sdk_font styled attribute and is loaded as a
 * font file from the app's assets. Only the constructors that receive an AttributeSet apply it.
 * The Context-only constructor keeps the platform default typeface.
 */
package com.syvinor.shake.internal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.syvinor.shake.R;

public class ShakeEditText extends EditText {

    public ShakeEditText(Context context) {
        super(context);
    }

    /**
     * Reads the attribute through the theme so that a default style can supply it, and falls back
     * to 0 when it is unset. The TypedArray is recycled before Font.fromValue maps the value to an
     * asset path.
     */
    private void applyFontAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.shake_sdk_ShakeEditText, defStyleAttr, 0);
        int fontValue = ta.getInteger(R.styleable.shake_sdk_ShakeEditText_shake_sdk_font, 0);
        ta.recycle();
        Font font = Font.fromValue(fontValue);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), font.getAssetPath()));
    }

    public ShakeEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFontAttributes(context, attributeSet, 0);
    }

    public ShakeEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyFontAttributes(context, attributeSet, defStyleAttr);
    }
}

/*
 * A TextView that, like ShakeEditText, takes its typeface from the shake_sdk_font attribute and
 * loads it from app assets. Attributes are resolved against the theme with defStyleAttr, so styles
 * can set the font, and a missing attribute yields the value 0.
 */
package com.syvinor.shake.internal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syvinor.shake.R;

public class ShakeTextView extends TextView {

    public ShakeTextView(Context context) {
        super(context);
    }

    private void applyFontAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.shake_sdk_ShakeTextView,
                defStyleAttr,
                0);
        int fontValue = ta.getInteger(R.styleable.shake_sdk_ShakeEditText_shake_sdk_font, 0);
        ta.recycle();
        Font font = Font.fromValue(fontValue);
        // In the layout editor preview isInEditMode is true, so the asset typeface is skipped
        // there and the view keeps the default font.
        if (!isInEditMode()) {
            this.setTypeface(Typeface.createFromAsset(context.getAssets(), font.getAssetPath()));
        }
    }

    public ShakeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyFontAttributes(context, attributeSet, 0);
    }

    public ShakeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyFontAttributes(context, attributeSet, defStyleAttr);
    }
}

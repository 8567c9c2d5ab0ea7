package ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import attributes.ThemeAttributes;

import com.facebook.stetho.R;

import compat.CompoundButtons;

import overlay.ThemeWrapper;

import resources.ResourceColors;

import styleable.Styleables;

import util.Colors;

public class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Order matters: a ColorStateList takes the first row that matches, and each row pairs with
     * the same index in colors. A negative attribute means that state must be absent.
     */
    public static final int[][] COLOR_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // The theme wrapper is applied before super so the view and getContext() see the style's
        // theme.
        super(ThemeWrapper.wrap(context, attrs, R.attr.radioButtonStyle, com.daltevo.lines98.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, R.attr.radioButtonStyle);
        Context themedContext = getContext();
        TypedArray attributes = ThemeAttributes.obtainStyledAttributes(themedContext, attrs, Styleables.MATERIAL_RADIO_BUTTON, R.attr.radioButtonStyle, com.daltevo.lines98.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (attributes.hasValue(0)) {
            CompoundButtons.setButtonTintList(this, ResourceColors.getColorStateList(themedContext, attributes, 0));
        }
        // Attribute index 0 is an explicit button tint, index 1 the theme-colors flag, defaulting
        // to false.
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override // androidx.appcompat.widget.AppCompatRadioButton, android.widget.CompoundButton, android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint, from XML or code, wins; theme colors are applied only when no tint is
        // set.
        if (this.useMaterialThemeColors && CompoundButtons.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Turning the flag off clears any tint, including one set from XML.
        CompoundButtons.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so later theme changes aren't picked up.
        if (this.tintList == null) {
            int colorControlActivated = Colors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = Colors.getColor(this, com.daltevo.lines98.R.attr.colorOnSurface);
            int colorSurface = Colors.getColor(this, com.daltevo.lines98.R.attr.colorSurface);
            int[][] states = COLOR_STATES;
            int[] colors = new int[states.length];
            colors[0] = Colors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = Colors.layer(colorSurface, colorOnSurface, 0.54f);
            // Both disabled states use 0.38, checked or not.
            colors[2] = Colors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = Colors.layer(colorSurface, colorOnSurface, 0.38f);
            this.tintList = new ColorStateList(states, colors);
        }
        return this.tintList;
    }
}

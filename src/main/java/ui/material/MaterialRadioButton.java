/*
 * Radio button whose button tint comes either from a styled attribute or from a state list built
 * from theme colors. The constructor reads both settings. onAttachedToWindow applies theme colors
 * only when no tint is already set, and setUseMaterialThemeColors switches them on or off. The
 * theme-based list is built once and cached in tintList, so later theme changes are not picked up.
 */
package ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.R;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.resources.MaterialResources;


import com.google.android.material.color.MaterialColors;

public class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * ColorStateList matches rows in order, and a negative attribute means that state must be off.
     * The rows are therefore enabled-checked, enabled-unchecked, disabled-checked and
     * disabled-unchecked, lining up with colors[0] to colors[3].
     */
    public static final int[][] COLOR_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // The context is wrapped with the theme overlay before super runs, so every attribute
        // lookup, including the one below through getContext(), sees the overlay.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, com.daltevo.lines98.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, R.attr.radioButtonStyle);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, com.daltevo.lines98.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 of the styleable holds an explicit tint; when present it is set right away and
        // later stops onAttachedToWindow from replacing it.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override // androidx.appcompat.widget.AppCompatRadioButton, android.widget.CompoundButton, android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the button tint entirely, including one set from the attribute.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, com.daltevo.lines98.R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, com.daltevo.lines98.R.attr.colorSurface);
            int[][] states = COLOR_STATES;
            int[] colors = new int[states.length];
            // layer draws the second color at the given alpha over colorSurface. Checked enabled
            // uses colorControlActivated fully opaque, unchecked enabled uses colorOnSurface at
            // 0.54, and both disabled rows use colorOnSurface at 0.38.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            this.tintList = new ColorStateList(states, colors);
        }
        return this.tintList;
    }
}

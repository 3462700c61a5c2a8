// Stand-in for the colour picker library's dialog, which no registry here serves: a list of the
// initial colour and `density` hues around the wheel.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private AlertDialog.Builder builder;
    private Integer[] colors;
    private int selectedColor, density;
    private OnColorSelectedListener listener;

    public static ColorPickerDialogBuilder with(Context context, int theme) {
        ColorPickerDialogBuilder picker = new ColorPickerDialogBuilder();
        picker.builder = new AlertDialog.Builder(context, theme);
        return picker;
    }
    public ColorPickerDialogBuilder setTitle(String title) { builder.setTitle(title); return this; }
    public ColorPickerDialogBuilder initialColor(int color) { selectedColor = color; return this; }
    /**
     * This stub ignores the wheel type, unlike the library, where it chooses how the colour wheel
     * is drawn.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) { return this; }
    public ColorPickerDialogBuilder density(int density) { this.density = density; return this; }
    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
        return this;
    }
    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener onClick) {
        builder.setPositiveButton(text, (dialog, which) -> onClick.onClick(dialog, selectedColor, colors));
        return this;
    }
    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener onClick) {
        builder.setNegativeButton(text, onClick);
        return this;
    }
    public AlertDialog build() {
        colors = new Integer[density + 1];
        String[] names = new String[density + 1];
        for (int i = 0; i <= density; i++) {
            colors[i] = i == 0 ? selectedColor : Color.HSVToColor(new float[]{360f * (i - 1) / density, 1, 1});
            names[i] = String.format("#%08X", colors[i]);
        }
        builder.setSingleChoiceItems(names, 0, (dialog, which) -> {
            selectedColor = colors[which];
            if (listener != null)
                listener.onColorSelected(selectedColor);
        });
        return builder.create();
    }
}

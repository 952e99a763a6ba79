/*
 * Stand-in for the colour picker's listener (that library is not served here): hears each colour
 * picked.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}

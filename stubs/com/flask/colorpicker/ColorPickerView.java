/*
 * Stand-in for the colour picker's view (that library is not served here): only its wheel types.
 */
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE { FLOWER }
}

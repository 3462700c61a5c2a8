// Stand-in for the colour picker library's view: its wheel types only.
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE { FLOWER }
}

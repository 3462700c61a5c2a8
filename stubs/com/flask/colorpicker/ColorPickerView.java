// Stand-in for the colour picker library's view, which no registry here serves: only the wheel types.
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE { FLOWER }
}

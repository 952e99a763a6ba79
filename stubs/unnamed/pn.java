/*
 * Stand-in for the colour picker's positive-button listener (that library is not served here).
 */
package unnamed;

import android.content.DialogInterface;

public interface pn {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}

/*
 * Stand-in for the colour picker's listener (that library is not served here): hears each colour
 * picked.
 */
package unnamed;

public interface pk {
    void B(int selectedColor);
}

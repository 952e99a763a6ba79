/*
 * Stand-in for the colour picker's wheel types (that library is not served here).
 */
package unnamed;

public class pi {
    public enum a { FLOWER }
}

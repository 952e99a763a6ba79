/*
 * Stand-in for GPUImage's filter (the GL renderer is not rebuilt here): a filter holds nothing.
 * Each effect is a class of its own, since the collage screen switches only between filters of
 * different classes.
 */
package unnamed;

public class dis {

    public static class I1977 extends dis {}
    public static class Amaro extends dis {}
    public static class Brannan extends dis {}
    public static class Earlybird extends dis {}
    public static class Hefe extends dis {}
    public static class Hudson extends dis {}
    public static class Inkwell extends dis {}
    public static class Lomo extends dis {}
    public static class LordKelvin extends dis {}
    public static class Nashville extends dis {}
    public static class Rise extends dis {}
    public static class Sierra extends dis {}
    public static class Sutro extends dis {}
    public static class Toaster extends dis {}
    public static class Valencia extends dis {}
    public static class Walden extends dis {}
    public static class XproII extends dis {}
    public static class Contrast extends dis {}
    public static class Brightness extends dis {}
    public static class Sepia extends dis {}
    public static class Vignette extends dis {}
    public static class ToneCurve extends dis {}
    public static class Lookup extends dis {}
}

/*
 * Stand-in for GPUImage's filter (the GL renderer is not rebuilt here): a filter holds nothing.
 * Each effect is a class of its own, since the collage screen switches only between filters of
 * different classes.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {

    public static class I1977 extends GPUImageFilter {}
    public static class Amaro extends GPUImageFilter {}
    public static class Brannan extends GPUImageFilter {}
    public static class Earlybird extends GPUImageFilter {}
    public static class Hefe extends GPUImageFilter {}
    public static class Hudson extends GPUImageFilter {}
    public static class Inkwell extends GPUImageFilter {}
    public static class Lomo extends GPUImageFilter {}
    public static class LordKelvin extends GPUImageFilter {}
    public static class Nashville extends GPUImageFilter {}
    public static class Rise extends GPUImageFilter {}
    public static class Sierra extends GPUImageFilter {}
    public static class Sutro extends GPUImageFilter {}
    public static class Toaster extends GPUImageFilter {}
    public static class Valencia extends GPUImageFilter {}
    public static class Walden extends GPUImageFilter {}
    public static class XproII extends GPUImageFilter {}
    public static class Contrast extends GPUImageFilter {}
    public static class Brightness extends GPUImageFilter {}
    public static class Sepia extends GPUImageFilter {}
    public static class Vignette extends GPUImageFilter {}
    public static class ToneCurve extends GPUImageFilter {}
    public static class Lookup extends GPUImageFilter {}
}

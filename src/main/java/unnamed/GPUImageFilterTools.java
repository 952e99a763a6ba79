/*
 * Names the effects the collage screen offers and builds a filter for each. The order of addFilter
 * calls fixes the list order, so a tapped strip position indexes back to an effect type.
 * createFilter then turns that type into a filter object.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The effects of the collage screen: their types, the catalog in the order they are added, and a
 * filter of its own class for each type.
 */
public class GPUImageFilterTools {

    public enum FilterType {
        DEFAULT, I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO, I_LORDKELVIN,
        I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII, CONTRAST, BRIGHTNESS,
        SEPIA, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA
    }

    /** The effect types in the order they are added; the strip's position picks one. */
    public static class FilterCatalog {
        /**
         * Index i holds the type from the i-th addFilter call; adding a type twice makes it appear
         * twice.
         */
        public final List<FilterType> filters = new ArrayList<>();

        public void addFilter(String name, FilterType type) {
            // Only the type is stored.
            filters.add(type);
        }
    }

    public static GPUImageFilter createFilter(Context context, FilterType type) {
        // Each call returns a new instance. DEFAULT is the only type without its own case, so it
        // gets the library's base filter.
        switch (type) {
            case I_1977: return new GPUImageFilter.I1977();
            case I_AMARO: return new GPUImageFilter.Amaro();
            case I_BRANNAN: return new GPUImageFilter.Brannan();
            case I_EARLYBIRD: return new GPUImageFilter.Earlybird();
            case I_HEFE: return new GPUImageFilter.Hefe();
            case I_HUDSON: return new GPUImageFilter.Hudson();
            case I_INKWELL: return new GPUImageFilter.Inkwell();
            case I_LOMO: return new GPUImageFilter.Lomo();
            case I_LORDKELVIN: return new GPUImageFilter.LordKelvin();
            case I_NASHVILLE: return new GPUImageFilter.Nashville();
            case I_RISE: return new GPUImageFilter.Rise();
            case I_SIERRA: return new GPUImageFilter.Sierra();
            case I_SUTRO: return new GPUImageFilter.Sutro();
            case I_TOASTER: return new GPUImageFilter.Toaster();
            case I_VALENCIA: return new GPUImageFilter.Valencia();
            case I_WALDEN: return new GPUImageFilter.Walden();
            case I_XPROII: return new GPUImageFilter.XproII();
            case CONTRAST: return new GPUImageFilter.Contrast();
            case BRIGHTNESS: return new GPUImageFilter.Brightness();
            case SEPIA: return new GPUImageFilter.Sepia();
            case VIGNETTE: return new GPUImageFilter.Vignette();
            case TONE_CURVE: return new GPUImageFilter.ToneCurve();
            case LOOKUP_AMATORKA: return new GPUImageFilter.Lookup();
            default: return new GPUImageFilter();
        }
    }
}

package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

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
        public final List<FilterType> filters = new ArrayList<>();

        public void addFilter(String name, FilterType type) {
            filters.add(type);
        }
    }

    public static dis createFilter(Context context, FilterType type) {
        switch (type) {
            case I_1977: return new dis.I1977();
            case I_AMARO: return new dis.Amaro();
            case I_BRANNAN: return new dis.Brannan();
            case I_EARLYBIRD: return new dis.Earlybird();
            case I_HEFE: return new dis.Hefe();
            case I_HUDSON: return new dis.Hudson();
            case I_INKWELL: return new dis.Inkwell();
            case I_LOMO: return new dis.Lomo();
            case I_LORDKELVIN: return new dis.LordKelvin();
            case I_NASHVILLE: return new dis.Nashville();
            case I_RISE: return new dis.Rise();
            case I_SIERRA: return new dis.Sierra();
            case I_SUTRO: return new dis.Sutro();
            case I_TOASTER: return new dis.Toaster();
            case I_VALENCIA: return new dis.Valencia();
            case I_WALDEN: return new dis.Walden();
            case I_XPROII: return new dis.XproII();
            case CONTRAST: return new dis.Contrast();
            case BRIGHTNESS: return new dis.Brightness();
            case SEPIA: return new dis.Sepia();
            case VIGNETTE: return new dis.Vignette();
            case TONE_CURVE: return new dis.ToneCurve();
            case LOOKUP_AMATORKA: return new dis.Lookup();
            default: return new dis();
        }
    }
}

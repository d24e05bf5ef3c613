/*
 * Immutable value holding screen width, height and density, with Gson SerializedName keys for its
 * JSON form. equals and hashCode compare all three ints, so instances with the same numbers are
 * interchangeable. copy builds a new instance, and copy$default fills omitted arguments from an
 * existing one.
 */
package co.ab180.airbridge.internal.network.model;

import com.google.gson.annotations.SerializedName;

public final class ScreenInfo {

    @SerializedName("width")
    public final int width;

    @SerializedName("height")
    public final int height;

    @SerializedName("density")
    public final int density;

    public ScreenInfo(int width, int height, int density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /**
     * Each mask bit keeps one field from copy: 0x01 width, 0x02 height, 0x04 density. For example,
     * mask 0x05 with height 1920 keeps copy's width and density and uses height 1920. The trailing
     * Object is not read.
     */
    public static /* synthetic */ ScreenInfo copy$default(ScreenInfo copy, int width, int height, int density, int mask, Object object) {
        if ((mask & 0x01) != 0) {
            width = copy.width;
        }
        if ((mask & 0x02) != 0) {
            height = copy.height;
        }
        if ((mask & 0x04) != 0) {
            density = copy.density;
        }
        return copy.copy(width, height, density);
    }

    public final ScreenInfo copy(int width, int height, int density) {
        return new ScreenInfo(width, height, density);
    }

    @Override
    public boolean equals(Object another) {
        return this == another || (another instanceof ScreenInfo) && width == ((ScreenInfo) another).width
                && height == ((ScreenInfo) another).height && density == ((ScreenInfo) another).density;
    }

    public final int getDensity() {
        return density;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. Width 1080, height 1920 and density 3 give
        // (1080*31+1920)*31+3 = 1097403.
        return (Integer.hashCode(width) * 31 + Integer.hashCode(height)) * 31 + Integer.hashCode(density);
    }

    @Override
    public String toString() {
        return "ScreenInfo(width=" + width + ", height=" + height + ", density=" + density + ")";
    }
}

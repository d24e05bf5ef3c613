// Stand-in for the esafirm image picker's return modes (android-image-picker, a JitPack-only library).
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    NONE, ALL, GALLERY_ONLY
}

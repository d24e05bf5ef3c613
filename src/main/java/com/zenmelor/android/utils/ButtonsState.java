package com.zenmelor.android.utils;

/**
 * Package-private, so only classes in com.zenmelor.android.utils can use it.
 */
enum ButtonsState {
    GONE,
    RIGHT_VISIBLE
}

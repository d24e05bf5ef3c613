package com.zenmelor.android.utils.view;

/** Whether a swiped row shows its action button: GONE at rest, RIGHT_VISIBLE once revealed. */
public enum SwipeState {
    GONE,
    RIGHT_VISIBLE
}

/*
 * Keeps the clear icon in the end compound-drawable slot and lets its own focus and text callbacks
 * toggle it. An ACTION_UP within that slot's width is treated as a clear tap. init registers this
 * view as its own focus listener through super. The overridden setOnFocusChangeListener only
 * stores an outside listener, which onFocusChange calls after updating the icon.
 */
package com.zenmelor.android.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit text with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties it.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearIcon;
    private View.OnFocusChangeListener focusListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The icon comes from the appcompat library, so no app resource is needed. Compound
        // drawables need bounds to be drawn, hence setBounds to its intrinsic size.
        clearIcon = ContextCompat.getDrawable(getContext(), androidx.appcompat.R.drawable.abc_ic_clear_material);
        if (clearIcon != null) clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // Hidden at start, before the listeners exist, even if text was already set from
        // attributes.
        setClearIconVisible(false);
        // Calling super avoids the override below, which would only store this view as the outside
        // listener and never install it.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        // Index 2 is the end slot of the relative array; start, top and bottom drawables set
        // elsewhere are passed back unchanged.
        setCompoundDrawablesRelative(d[0], d[1], visible ? clearIcon : null, d[3]);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        // An outside listener is kept here rather than replacing this view's own; onFocusChange
        // forwards to it.
        focusListener = listener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && length() > 0);
        if (focusListener != null) focusListener.onFocusChange(v, hasFocus);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // The hit test uses only x. For example, with width 400, paddingEnd 16 and a 48px icon, an
        // LTR tap counts at x ≥ 336. In RTL the end is on the left, so a tap counts at x ≤ 64.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                        ? event.getX() <= getPaddingEnd() + end.getBounds().width()
                        : event.getX() >= getWidth() - getPaddingEnd() - end.getBounds().width())) {
            // Emptying the text fires onTextChanged with length 0, which hides the icon while
            // focused. Returning true keeps the edit text from also handling the tap.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // While unfocused the icon is left alone; onFocusChange already hid it on focus loss.
        if (isFocused()) setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

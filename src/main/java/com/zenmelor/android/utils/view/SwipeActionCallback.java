/*
 * ItemTouchHelper callback that lets rows be swiped left to reveal a red delete button instead of
 * dismissing them. onChildDraw decides per row whether swiping is allowed, draws the offset and
 * installs the release, down, up touch-listener chain on the RecyclerView. Those listeners share
 * this object's swipeState, isReleasing, swipeRect and current holder fields. A tap inside the
 * button while it is open is reported through listener.fail with the row's adapter position.
 */
package com.zenmelor.android.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.RetrofitHelper;

import com.zenmelor.android.R;
import com.zenmelor.android.data.model.community.CommentData;
import com.zenmelor.android.data.model.user.UserGift;

import java.util.ArrayList;
import java.util.List;

public final class SwipeActionCallback extends ItemTouchHelper.Callback {
    /**
     * Bounds of the drawn button in RecyclerView coordinates; set only while the button is open,
     * otherwise null, and used for hit testing in handleTouchUp.
     */
    public RectF swipeRect = null;
    /**
     * Last row and RecyclerView drawn with swiping allowed; handleTouchUp clears them, and
     * setItems uses them to reset that row.
     */
    public RecyclerView.ViewHolder currentViewHolder = null;
    public RecyclerView currentRecyclerView = null;
    /**
     * GONE means no button is open; RIGHT_VISIBLE keeps the row pinned open.
     */
    public SwipeState swipeState = SwipeState.GONE;
    /**
     * Copy of the adapter data, read by onChildDraw to decide per position whether a row may be
     * swiped.
     */
    public ArrayList items = null;
    public int currentAccountSeq = 0;

    /**
     * Chooses the lookup in onChildDraw: 0 and 1 read CommentData owners (0 with a two-row
     * offset), and 2 reads the UserGift receive state.
     */
    public int itemType = 0;

    /**
     * Set by RevealReleaseTouchListener on up or cancel; cleared by handleTouchUp, or by
     * convertToAbsoluteDirection once the state is GONE.
     */
    public boolean isReleasing = false;
    public boolean hasHeader = false;
    public boolean hasFooter = false;
    public final RetrofitHelper listener;
    public final Context context;

    public static final int INITIAL_POSITION = 0;

    public SwipeActionCallback(RetrofitHelper retrofitHelper, Context context) {
        this.listener = retrofitHelper;
        this.context = context;
    }

    // Closes the revealed button on release and reports a tap inside it
    public static void handleTouchUp(SwipeActionCallback callback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive, MotionEvent event) {
        callback.getClass();

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Redrawing with dX 0 puts the row back at rest.
            callback.superOnChildDraw(canvas, recyclerView, viewHolder, 0f, dY, actionState, isCurrentlyActive);
            // The no-op listener ends the chain; onChildDraw starts a new one on the next swipe.
            recyclerView.setOnTouchListener(new NoOpTouchListener());

            // Undoes the setClickable(false) from RevealReleaseTouchListener for the rows now
            // attached.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                recyclerView.getChildAt(i).setClickable(true);
            }

            callback.isReleasing = false;
            RetrofitHelper listener = callback.listener;
            if (listener != null) {
                RectF rectF = callback.swipeRect;
                // The event is in RecyclerView coordinates, and so is swipeRect, because itemView
                // bounds are relative to their parent.
                if (rectF != null && rectF.contains(event.getX(), event.getY()) &&
                        callback.swipeState == SwipeState.RIGHT_VISIBLE) {
                    listener.fail(viewHolder.getBindingAdapterPosition());
                }
            }
            // Resetting here means the next swipe starts from the closed state.
            callback.swipeState = SwipeState.GONE;
            callback.currentViewHolder = null;
            callback.currentRecyclerView = null;
        }
    }

    public void drawDeleteButton(Canvas canvas, RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;
        Paint paint = new Paint();

        // Button dimensions
        float buttonWidth = 280f;
        // The 280 px button sits flush with the row's right edge and spans its full height; for a
        // right edge of 1080 it covers 800 to 1080.
        float buttonLeft = itemView.getRight() - buttonWidth + 0f;
        float buttonTop = itemView.getTop();
        float buttonRight = itemView.getRight();
        float buttonBottom = itemView.getBottom();

        RectF background = new RectF(buttonLeft, buttonTop, buttonRight, buttonBottom);

        // Draw button background
        paint.setColor(Color.RED);
        canvas.drawRect(background, paint);

        // Draw text
        String text = context.getString(R.string.swipe_delete);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setTextSize(48f);
        float textWidth = paint.measureText(text);
        // Centred horizontally; the baseline sits 24 px below centre, half the 48 px text size, so
        // the text looks vertically centred.
        canvas.drawText(text,
                background.centerX() - textWidth / 2,
                background.centerY() + 24f, // Adjust for text baseline
                paint);

        // Store button bounds for click detection
        swipeRect = null;
        // Drawing mid-swipe leaves swipeRect null, so a tap counts only once the button is open.
        if(swipeState == SwipeState.RIGHT_VISIBLE)
            swipeRect = background;
    }

    /**
     * Paints the button for the remembered row only while no finger is dragging. It skips position
     * 0 when there is a header and position 1 when there is a footer, the same rows
     * getMovementFlags refuses.
     */
    public void drawDeleteButtons(Canvas canvas, boolean isCurrentlyActive) {
        if (currentViewHolder != null && !isCurrentlyActive) {
            int position = currentViewHolder.getBindingAdapterPosition();
            boolean canDraw = !hasHeader || (position != 0);
            if(canDraw && hasFooter)
                canDraw = position != 1;
            if(canDraw)
                drawDeleteButton(canvas, currentViewHolder);
        }
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Returning 0 gives ItemTouchHelper no swipe direction, so a release never completes the
        // swipe.
        if (isReleasing) {
            // The flag stays set while a button is open; once the state is GONE, this call clears
            // it and later calls defer to super.
            isReleasing = (swipeState != SwipeState.GONE);
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    public void setItems(List items, boolean header, int accountSeq, int itemType) {
        // Resets the last swiped row before its data is replaced.
        if (currentRecyclerView != null && currentViewHolder != null)
            clearView(currentRecyclerView, currentViewHolder);
        if(this.items == null)
            this.items = new ArrayList();
        this.items.clear();
        // Elements are copied, so later changes to the caller's list don't reach this one.
        this.items.addAll(items);
        this.currentAccountSeq = accountSeq;
        this.hasHeader = header;
        this.itemType = itemType;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (hasHeader && viewHolder.getBindingAdapterPosition() == 0)
            return 0;
        if (hasFooter && viewHolder.getBindingAdapterPosition() == 1)
            return 0;
        // Left swipe only; dragging is disabled.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * A completed swipe triggers no action here; the data stays as it is.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        String s = String.valueOf(direction);

    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas,
                            @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int position = viewHolder.getBindingAdapterPosition();

        boolean swipeAvailable = true;
        try {
            // With no items, every row may be swiped.
            if(items != null) {
                switch (itemType) {
                    case 0:
                        // The list index is the adapter position minus 2, so position 3 reads
                        // items[1].
                        if (position == 0)
                            swipeAvailable = false;
                        else
                        if (((CommentData) items.get(position - 2)).getAccountSeq() != currentAccountSeq)
                            swipeAvailable = false;
                        break;
                    case 1:
                        if (((CommentData) items.get(position)).getAccountSeq() != currentAccountSeq)
                            swipeAvailable = false;
                        break;
                    case 2:
                        if(((UserGift)items.get(position)).getRecvState() == 1)
                            swipeAvailable = false;
                        break;
                }
            }
        } catch (Exception e) {
            // A failed lookup, such as an index out of range or a failed cast, is caught and
            // leaves swipeAvailable true.
            e.printStackTrace();
        }
        if (swipeAvailable) {
            if(actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                // While a button is open, the row is drawn here and no new release listener is
                // made.
                if (swipeState != SwipeState.GONE) {
                    if (swipeState == SwipeState.RIGHT_VISIBLE)
                        dX = Math.min(dX, -300f); // Keep the box visible
                    super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                } else {
                    // Replaced on every swipe frame, so the listener holds the dX of the latest
                    // frame when the finger lifts.
                    recyclerView.setOnTouchListener(new RevealReleaseTouchListener(this, dX, canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive));
                }
            }
            // While no button is open, swipe and non-swipe states both get the default drawing.
            if (swipeState == SwipeState.GONE) {
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
            currentViewHolder = viewHolder;
            currentRecyclerView = recyclerView;
        }

        // Applied to every row, even unswipeable ones, and overrides any elevation the default
        // drawing gives the moved row.
        ViewCompat.setTranslationZ(viewHolder.itemView, -2147483648);
        ViewCompat.setElevation(viewHolder.itemView, 0);
    }

    // Gives the static touch handler access to the default child drawing
    private void superOnChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
            boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}

/*
 * Binds the activity_push_setting layout: five SwitchCompat toggles, five text views, two
 * Guideline views and the nested toolbar binding of include1, each as a public final field.
 * inflate inflates the layout without attaching it, adds it to a parent only when asked, and hands
 * the root to bind. bind looks up thirteen ids in a fixed order, switches first, then text views,
 * then endline, include1 and startLine. It calls the private constructor only once all of them
 * were found. The first missing id stops binding with a NullPointerException, so no instance ever
 * has a null field.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityPushSettingBinding implements ViewBinding {
    /**
     * Kept private; callers read it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding stores each switch and each text view independently; any pairing suggested by
     * their names is not enforced here.
     */
    @NonNull
    public final SwitchCompat SwiBoxPdNotification;

    @NonNull
    public final SwitchCompat SwiCustomerNotification;

    @NonNull
    public final SwitchCompat SwiEventNotification;

    @NonNull
    public final SwitchCompat SwiSystemNotification;

    @NonNull
    public final SwitchCompat SwiTradeNotification;

    @NonNull
    public final TextView TxtBoxPdNotification;

    @NonNull
    public final TextView TxtCustomerNotification;

    @NonNull
    public final TextView TxtEventNotification;

    @NonNull
    public final TextView TxtSystemNotification;

    @NonNull
    public final TextView TxtTradeNotification;

    /**
     * Guidelines are invisible layout helpers, yet bind requires them like any other view: a
     * layout without endline or startLine fails to bind.
     */
    @NonNull
    public final Guideline endline;

    /**
     * Holds the nested binding built from the included view, not the included view itself.
     */
    @NonNull
    public final ToolbarBinding include1;

    @NonNull
    public final Guideline startLine;

    /**
     * Fourteen parameters in the order bind passes them, the root first and startLine last; only
     * bind calls this, and only with non-null values.
     */
    private ActivityPushSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchCompat SwiBoxPdNotification, @NonNull SwitchCompat SwiCustomerNotification,
            @NonNull SwitchCompat SwiEventNotification, @NonNull SwitchCompat SwiSystemNotification,
            @NonNull SwitchCompat SwiTradeNotification, @NonNull TextView TxtBoxPdNotification,
            @NonNull TextView TxtCustomerNotification, @NonNull TextView TxtEventNotification,
            @NonNull TextView TxtSystemNotification, @NonNull TextView TxtTradeNotification,
            @NonNull Guideline endline, @NonNull ToolbarBinding include1, @NonNull Guideline startLine) {
        this.rootView = rootView;
        this.SwiBoxPdNotification = SwiBoxPdNotification;
        this.SwiCustomerNotification = SwiCustomerNotification;
        this.SwiEventNotification = SwiEventNotification;
        this.SwiSystemNotification = SwiSystemNotification;
        this.SwiTradeNotification = SwiTradeNotification;
        this.TxtBoxPdNotification = TxtBoxPdNotification;
        this.TxtCustomerNotification = TxtCustomerNotification;
        this.TxtEventNotification = TxtEventNotification;
        this.TxtSystemNotification = TxtSystemNotification;
        this.TxtTradeNotification = TxtTradeNotification;
        this.endline = endline;
        this.include1 = include1;
        this.startLine = startLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root stays detached until the caller adds it
        // somewhere, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for it, while false keeps the result
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
        // With attachToParent true and parent null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPushSettingBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Breaking out of this block is the only way to reach the error path after it; the success
        // path returns from inside.
        missingId: {
            id = R.id.Swi_BoxPd_Notification;
            // Switches are looked up first, so if a switch and a text view are both missing, the
            // switch id is the one reported.
            SwitchCompat SwiBoxPdNotification = ViewBindings.findChildViewById(rootView, id);
            if (SwiBoxPdNotification == null) {
                break missingId;
            }

            id = R.id.Swi_Customer_Notification;
            SwitchCompat SwiCustomerNotification = ViewBindings.findChildViewById(rootView, id);
            if (SwiCustomerNotification == null) {
                break missingId;
            }

            id = R.id.Swi_Event_Notification;
            SwitchCompat SwiEventNotification = ViewBindings.findChildViewById(rootView, id);
            if (SwiEventNotification == null) {
                break missingId;
            }

            id = R.id.Swi_System_Notification;
            SwitchCompat SwiSystemNotification = ViewBindings.findChildViewById(rootView, id);
            if (SwiSystemNotification == null) {
                break missingId;
            }

            id = R.id.Swi_Trade_Notification;
            SwitchCompat SwiTradeNotification = ViewBindings.findChildViewById(rootView, id);
            if (SwiTradeNotification == null) {
                break missingId;
            }

            id = R.id.Txt_BoxPd_Notification;
            TextView TxtBoxPdNotification = ViewBindings.findChildViewById(rootView, id);
            if (TxtBoxPdNotification == null) {
                break missingId;
            }

            id = R.id.Txt_Customer_Notification;
            TextView TxtCustomerNotification = ViewBindings.findChildViewById(rootView, id);
            if (TxtCustomerNotification == null) {
                break missingId;
            }

            id = R.id.Txt_Event_Notification;
            TextView TxtEventNotification = ViewBindings.findChildViewById(rootView, id);
            if (TxtEventNotification == null) {
                break missingId;
            }

            id = R.id.Txt_System_Notification;
            TextView TxtSystemNotification = ViewBindings.findChildViewById(rootView, id);
            if (TxtSystemNotification == null) {
                break missingId;
            }

            id = R.id.Txt_Trade_Notification;
            TextView TxtTradeNotification = ViewBindings.findChildViewById(rootView, id);
            if (TxtTradeNotification == null) {
                break missingId;
            }

            id = R.id.endline;
            // The generic lookup is assigned to Guideline, so a view of another type under endline
            // throws ClassCastException instead of the missing-view error.
            Guideline endline = ViewBindings.findChildViewById(rootView, id);
            if (endline == null) {
                break missingId;
            }

            id = R.id.include1;
            View include1 = ViewBindings.findChildViewById(rootView, id);
            if (include1 == null) {
                break missingId;
            }
            // ToolbarBinding.bind runs before startLine is checked; if startLine is then missing,
            // the nested binding is dropped along with everything else.
            ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

            id = R.id.startLine;
            Guideline startLine = ViewBindings.findChildViewById(rootView, id);
            if (startLine == null) {
                break missingId;
            }

            // All thirteen lookups passed; the root is cast to ConstraintLayout, which throws
            // ClassCastException if the layout's root is of another type.
            return new ActivityPushSettingBinding((ConstraintLayout) rootView, SwiBoxPdNotification,
                    SwiCustomerNotification, SwiEventNotification, SwiSystemNotification, SwiTradeNotification,
                    TxtBoxPdNotification, TxtCustomerNotification, TxtEventNotification, TxtSystemNotification,
                    TxtTradeNotification, endline, binding_include1, startLine);
        }
        // Gives a name such as com.zenmelor.android:id/Swi_Trade_Notification. If the id is
        // unknown to these resources, this throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Example message: Missing required view with ID: com.zenmelor.android:id/endline.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

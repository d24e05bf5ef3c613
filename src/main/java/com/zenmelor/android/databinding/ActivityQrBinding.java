/*
 * Binds the activity_qr layout to three required ImageView fields plus its ConstraintLayout root.
 * inflate inflates the layout detached, attaches it only on request, and passes it to bind. bind
 * checks Img_logo, close and qr in that order and builds the object only when all three exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityQrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ImgLogo;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView qr;

    /**
     * Private; bind calls it only after all three lookups returned non-null.
     */
    private ActivityQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgLogo,
            @NonNull ImageView close, @NonNull ImageView qr) {
        this.rootView = rootView;
        this.ImgLogo = ImgLogo;
        this.close = close;
        this.qr = qr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflated root as the result; a null parent with attachToParent true
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Falling out of this labeled block means id holds the lookup that failed; the success
        // path returns from inside it.
        missingId: {
            id = R.id.Img_logo;
            ImageView ImgLogo = ViewBindings.findChildViewById(rootView, id);
            if (ImgLogo == null) {
                break missingId;
            }

            id = R.id.close;
            // Each result is cast to ImageView by the generic lookup; a view of a different type
            // under the id throws ClassCastException.
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.qr;
            ImageView qr = ViewBindings.findChildViewById(rootView, id);
            if (qr == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityQrBinding((ConstraintLayout) rootView, ImgLogo, close, qr);
        }
        // For example com.zenmelor.android:id/qr.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

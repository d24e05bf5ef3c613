/*
 * Wraps the views of the activity_attendance_check layout in one object whose final fields hold
 * each child view already typed, so screen code never calls findViewById itself. Control runs from
 * either inflate overload into bind, which looks up each required child id in a fixed order and,
 * only when every lookup succeeds, hands them all to the private constructor. Nothing is mutable
 * after construction, so a binding stays tied to the single view tree it was built from. A missing
 * child aborts the whole bind with an exception rather than producing a partly filled binding.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * 출석 체크 화면
 * ResId : activity_attendance_check
 */
public final class ActivityAttendanceCheckBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot; bind casts the passed view to
     * ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCurrentDay;

    @NonNull
    public final ImageView imgCurrentDayCheck;

    @NonNull
    public final ImageView imgCurrentGrade;

    @NonNull
    public final ImageView imgFullDay;

    @NonNull
    public final ImageView imgFullDayCheck;

    @NonNull
    public final ImageView imgNextDay;

    @NonNull
    public final ImageView imgNextGrade;

    /**
     * Holds a nested binding built from the included view rather than the raw View, so the
     * included layout's own children are reached through this object.
     */
    @NonNull
    public final ToolbarBinding include;

    @NonNull
    public final ConstraintLayout layBottom;

    @NonNull
    public final LinearLayout layCurrentReward;

    @NonNull
    public final LinearLayout layFullReward;

    @NonNull
    public final CardView layGrade;

    @NonNull
    public final LinearLayout layGradeReward;

    @NonNull
    public final LinearLayout layNextReward;

    @NonNull
    public final ConstraintLayout layRoot;

    @NonNull
    public final RecyclerView rvCalendar;

    @NonNull
    public final NestedScrollView scrollRoot;

    @NonNull
    public final TextView txtAttendance;

    @NonNull
    public final TextView txtCalendarEnd;

    @NonNull
    public final TextView txtCalendarStart;

    @NonNull
    public final TextView txtCalendarTitle;

    @NonNull
    public final TextView txtCautionContent;

    @NonNull
    public final TextView txtCautionTitle;

    @NonNull
    public final TextView txtCurrentDay;

    @NonNull
    public final TextView txtCurrentGrade;

    @NonNull
    public final TextView txtCurrentGrade2;

    @NonNull
    public final TextView txtCurrentReward;

    @NonNull
    public final TextView txtFullDay;

    @NonNull
    public final TextView txtFullReward;

    @NonNull
    public final TextView txtHowGrade;

    @NonNull
    public final TextView txtNextDay;

    @NonNull
    public final TextView txtNextDayEmpty;

    @NonNull
    public final TextView txtNextGrade;

    @NonNull
    public final TextView txtNextGrade2;

    @NonNull
    public final TextView txtNextReward;

    @NonNull
    public final CardView viewCalendar;

    /**
     * Typed as plain View, so bind accepts whatever widget class the layout declares for this id.
     */
    @NonNull
    public final View viewOne;

    /**
     * Private so that instances only come from bind, which guarantees that every argument is
     * non-null and belongs to the same view tree.
     */
    private ActivityAttendanceCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgCurrentDay, @NonNull ImageView imgCurrentDayCheck,
            @NonNull ImageView imgCurrentGrade, @NonNull ImageView imgFullDay,
            @NonNull ImageView imgFullDayCheck, @NonNull ImageView imgNextDay,
            @NonNull ImageView imgNextGrade, @NonNull ToolbarBinding include,
            @NonNull ConstraintLayout layBottom, @NonNull LinearLayout layCurrentReward,
            @NonNull LinearLayout layFullReward, @NonNull CardView layGrade,
            @NonNull LinearLayout layGradeReward, @NonNull LinearLayout layNextReward,
            @NonNull ConstraintLayout layRoot, @NonNull RecyclerView rvCalendar,
            @NonNull NestedScrollView scrollRoot, @NonNull TextView txtAttendance,
            @NonNull TextView txtCalendarEnd, @NonNull TextView txtCalendarStart,
            @NonNull TextView txtCalendarTitle, @NonNull TextView txtCautionContent,
            @NonNull TextView txtCautionTitle, @NonNull TextView txtCurrentDay,
            @NonNull TextView txtCurrentGrade, @NonNull TextView txtCurrentGrade2,
            @NonNull TextView txtCurrentReward, @NonNull TextView txtFullDay,
            @NonNull TextView txtFullReward, @NonNull TextView txtHowGrade,
            @NonNull TextView txtNextDay, @NonNull TextView txtNextDayEmpty,
            @NonNull TextView txtNextGrade, @NonNull TextView txtNextGrade2,
            @NonNull TextView txtNextReward, @NonNull CardView viewCalendar,
            @NonNull View viewOne) {
        // Plain field assignments with no checks or copying; the argument order must match the
        // call in bind exactly, because many adjacent parameters share a type and a swap would
        // still compile.
        this.rootView = rootView;
        this.imgCurrentDay = imgCurrentDay;
        this.imgCurrentDayCheck = imgCurrentDayCheck;
        this.imgCurrentGrade = imgCurrentGrade;
        this.imgFullDay = imgFullDay;
        this.imgFullDayCheck = imgFullDayCheck;
        this.imgNextDay = imgNextDay;
        this.imgNextGrade = imgNextGrade;
        this.include = include;
        this.layBottom = layBottom;
        this.layCurrentReward = layCurrentReward;
        this.layFullReward = layFullReward;
        this.layGrade = layGrade;
        this.layGradeReward = layGradeReward;
        this.layNextReward = layNextReward;
        this.layRoot = layRoot;
        this.rvCalendar = rvCalendar;
        this.scrollRoot = scrollRoot;
        this.txtAttendance = txtAttendance;
        this.txtCalendarEnd = txtCalendarEnd;
        this.txtCalendarStart = txtCalendarStart;
        this.txtCalendarTitle = txtCalendarTitle;
        this.txtCautionContent = txtCautionContent;
        this.txtCautionTitle = txtCautionTitle;
        this.txtCurrentDay = txtCurrentDay;
        this.txtCurrentGrade = txtCurrentGrade;
        this.txtCurrentGrade2 = txtCurrentGrade2;
        this.txtCurrentReward = txtCurrentReward;
        this.txtFullDay = txtFullDay;
        this.txtFullReward = txtFullReward;
        this.txtHowGrade = txtHowGrade;
        this.txtNextDay = txtNextDay;
        this.txtNextDayEmpty = txtNextDayEmpty;
        this.txtNextGrade = txtNextGrade;
        this.txtNextGrade2 = txtNextGrade2;
        this.txtNextReward = txtNextReward;
        this.viewCalendar = viewCalendar;
        this.viewOne = viewOne;
    }

    /**
     * Satisfies the ViewBinding contract with a narrowed return type, so callers get a
     * ConstraintLayout without casting, for example to pass to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached tree: parent is null and nothing is attached, so the caller decides
     * where the returned root goes.
     */
    @NonNull
    public static ActivityAttendanceCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, otherwise the addView
     * call throws NullPointerException; with attachToParent false a null parent is allowed.
     */
    @NonNull
    public static ActivityAttendanceCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the returned View is the layout root
        // itself; when a parent is given it still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_attendance_check, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's own root, which
        // bind needs in order to cast it to ConstraintLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated and externally supplied trees go through the same lookup path, so both fail in
        // the same way if the layout lacks a required id.
        return bind(root);
    }

    /**
     * Works on a view tree that is already inflated, for example one created by setContentView
     * with the layout id, and throws instead of returning null when the tree does not match the
     * expected layout.
     */
    @NonNull
    public static ActivityAttendanceCheckBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A labelled block is used instead of nested ifs: any break jumps past the return to the
        // error path, and id still holds the resource id of the lookup that failed.
        missingId: {
            id = R.id.img_currentDay;
            // ViewBindings.findChildViewById searches under rootView and returns null when no view
            // there carries the id; the generic return type is what lets the result be assigned to
            // ImageView without a cast.
            ImageView imgCurrentDay = ViewBindings.findChildViewById(rootView, id);
            if (imgCurrentDay == null) {
                break missingId;
            }

            // Example of the early exit: if img_currentDay is found but img_currentDayCheck is
            // not, the break happens here with id equal to R.id.img_currentDayCheck, and none of
            // the later ids are looked up.
            id = R.id.img_currentDayCheck;
            ImageView imgCurrentDayCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCurrentDayCheck == null) {
                break missingId;
            }

            id = R.id.img_currentGrade;
            ImageView imgCurrentGrade = ViewBindings.findChildViewById(rootView, id);
            if (imgCurrentGrade == null) {
                break missingId;
            }

            id = R.id.img_fullDay;
            ImageView imgFullDay = ViewBindings.findChildViewById(rootView, id);
            if (imgFullDay == null) {
                break missingId;
            }

            id = R.id.img_fullDayCheck;
            ImageView imgFullDayCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgFullDayCheck == null) {
                break missingId;
            }

            id = R.id.img_nextDay;
            ImageView imgNextDay = ViewBindings.findChildViewById(rootView, id);
            if (imgNextDay == null) {
                break missingId;
            }

            id = R.id.img_nextGrade;
            ImageView imgNextGrade = ViewBindings.findChildViewById(rootView, id);
            if (imgNextGrade == null) {
                break missingId;
            }

            id = R.id.include;
            // Found as a plain View first, because the null check must come before the nested
            // binding is built.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Delegates the included layout's own child lookups to ToolbarBinding.bind; any
            // failure there comes from that method, not from the missingId path in this one.
            ToolbarBinding binding_include = ToolbarBinding.bind(include);

            // From here on the lookup order only decides which id is reported when several are
            // missing; it does not affect a successful bind.
            id = R.id.lay_bottom;
            ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
            if (layBottom == null) {
                break missingId;
            }

            id = R.id.lay_current_reward;
            LinearLayout layCurrentReward = ViewBindings.findChildViewById(rootView, id);
            if (layCurrentReward == null) {
                break missingId;
            }

            id = R.id.lay_full_reward;
            LinearLayout layFullReward = ViewBindings.findChildViewById(rootView, id);
            if (layFullReward == null) {
                break missingId;
            }

            id = R.id.lay_grade;
            CardView layGrade = ViewBindings.findChildViewById(rootView, id);
            if (layGrade == null) {
                break missingId;
            }

            id = R.id.lay_gradeReward;
            LinearLayout layGradeReward = ViewBindings.findChildViewById(rootView, id);
            if (layGradeReward == null) {
                break missingId;
            }

            id = R.id.lay_next_reward;
            LinearLayout layNextReward = ViewBindings.findChildViewById(rootView, id);
            if (layNextReward == null) {
                break missingId;
            }

            id = R.id.lay_root;
            ConstraintLayout layRoot = ViewBindings.findChildViewById(rootView, id);
            if (layRoot == null) {
                break missingId;
            }

            id = R.id.rv_calendar;
            // Only the view reference is stored; this binding sets no adapter or layout manager on
            // the list.
            RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (rvCalendar == null) {
                break missingId;
            }

            id = R.id.scroll_root;
            // Each lookup is independent of the others, so adding a new required view means adding
            // one more find, null check and break group and then extending the constructor call.
            NestedScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
            if (scrollRoot == null) {
                break missingId;
            }

            id = R.id.txt_attendance;
            TextView txtAttendance = ViewBindings.findChildViewById(rootView, id);
            if (txtAttendance == null) {
                break missingId;
            }

            id = R.id.txt_calendarEnd;
            TextView txtCalendarEnd = ViewBindings.findChildViewById(rootView, id);
            if (txtCalendarEnd == null) {
                break missingId;
            }

            id = R.id.txt_calendarStart;
            TextView txtCalendarStart = ViewBindings.findChildViewById(rootView, id);
            if (txtCalendarStart == null) {
                break missingId;
            }

            id = R.id.txt_calendarTitle;
            TextView txtCalendarTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCalendarTitle == null) {
                break missingId;
            }

            id = R.id.txt_cautionContent;
            TextView txtCautionContent = ViewBindings.findChildViewById(rootView, id);
            if (txtCautionContent == null) {
                break missingId;
            }

            id = R.id.txt_cautionTitle;
            TextView txtCautionTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCautionTitle == null) {
                break missingId;
            }

            id = R.id.txt_currentDay;
            TextView txtCurrentDay = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentDay == null) {
                break missingId;
            }

            id = R.id.txt_currentGrade;
            TextView txtCurrentGrade = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentGrade == null) {
                break missingId;
            }

            id = R.id.txt_currentGrade2;
            TextView txtCurrentGrade2 = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentGrade2 == null) {
                break missingId;
            }

            id = R.id.txt_currentReward;
            TextView txtCurrentReward = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentReward == null) {
                break missingId;
            }

            id = R.id.txt_fullDay;
            TextView txtFullDay = ViewBindings.findChildViewById(rootView, id);
            if (txtFullDay == null) {
                break missingId;
            }

            id = R.id.txt_fullReward;
            TextView txtFullReward = ViewBindings.findChildViewById(rootView, id);
            if (txtFullReward == null) {
                break missingId;
            }

            id = R.id.txt_how_grade;
            TextView txtHowGrade = ViewBindings.findChildViewById(rootView, id);
            if (txtHowGrade == null) {
                break missingId;
            }

            id = R.id.txt_nextDay;
            TextView txtNextDay = ViewBindings.findChildViewById(rootView, id);
            if (txtNextDay == null) {
                break missingId;
            }

            id = R.id.txt_nextDayEmpty;
            TextView txtNextDayEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtNextDayEmpty == null) {
                break missingId;
            }

            id = R.id.txt_nextGrade;
            TextView txtNextGrade = ViewBindings.findChildViewById(rootView, id);
            if (txtNextGrade == null) {
                break missingId;
            }

            id = R.id.txt_nextGrade2;
            TextView txtNextGrade2 = ViewBindings.findChildViewById(rootView, id);
            if (txtNextGrade2 == null) {
                break missingId;
            }

            id = R.id.txt_nextReward;
            TextView txtNextReward = ViewBindings.findChildViewById(rootView, id);
            if (txtNextReward == null) {
                break missingId;
            }

            id = R.id.view_calendar;
            CardView viewCalendar = ViewBindings.findChildViewById(rootView, id);
            if (viewCalendar == null) {
                break missingId;
            }

            id = R.id.view_one;
            // Last required lookup; if it succeeds, every local passed to the constructor below is
            // known to be non-null.
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            // Reached only when no break fired; the cast throws ClassCastException if the root
            // passed in is not a ConstraintLayout.
            return new ActivityAttendanceCheckBinding((ConstraintLayout) rootView, imgCurrentDay,
                    imgCurrentDayCheck, imgCurrentGrade, imgFullDay, imgFullDayCheck, imgNextDay,
                    imgNextGrade, binding_include, layBottom, layCurrentReward, layFullReward,
                    layGrade, layGradeReward, layNextReward, layRoot, rvCalendar, scrollRoot,
                    txtAttendance, txtCalendarEnd, txtCalendarStart, txtCalendarTitle,
                    txtCautionContent, txtCautionTitle, txtCurrentDay, txtCurrentGrade,
                    txtCurrentGrade2, txtCurrentReward, txtFullDay, txtFullReward, txtHowGrade,
                    txtNextDay, txtNextDayEmpty, txtNextGrade, txtNextGrade2, txtNextReward,
                    viewCalendar, viewOne);
        }
        // Converts the numeric id into its full resource name in the form package:type/entry, for
        // example com.zenmelor.android:id/rv_calendar when the list lookup failed, so the message
        // names the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so a layout that lacks a
        // required view fails at bind time instead of later at the first field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

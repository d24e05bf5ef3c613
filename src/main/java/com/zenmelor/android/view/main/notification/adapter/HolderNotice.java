/*
 * Renders one notice row and remembers which notices the user has opened. setView fills in the
 * title and date, then gives the row a light background when the notice is older than seven days
 * or its seq has been confirmed, and a dark one otherwise. Tapping the row records the seq through
 * setCheck and opens NoticeDetailActivity on the notice page URL. Confirmed seqs are kept as a
 * JSON array of strings under confirmed_notice in the UserPref shared preferences; isConfirmed
 * reads that array and setCheck extends it.
 */
package com.zenmelor.android.view.main.notification.adapter;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.main.Notice;
import com.zenmelor.android.databinding.CustomNoticeBinding;
import com.zenmelor.android.view.main.notification.NoticeDetailActivity;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;

public class HolderNotice extends RecyclerView.ViewHolder {
    private final Context context;
    private final CustomNoticeBinding binding;

    public HolderNotice(CustomNoticeBinding binding, Context context) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    /**
     * Parses setTime with the pattern yy.MM.dd HH:mm and counts whole days by integer division, so
     * only eight or more full days return true. For example, 7 days 23 hours is 687600 s, and
     * 687600 / 86400 = 7, which returns false. A future date gives a negative count, and an
     * unparseable string is caught; both return false, so the row is treated as recent.
     */
    @SuppressLint("SimpleDateFormat")
    private boolean is7Days(String setTime) {
        try {
            Date currentDate = new Date(); // 현재 날짜 객체
            Date setDate = new SimpleDateFormat("yy.MM.dd HH:mm").parse(setTime); // 정해진 날짜를 Date객체로 파싱
            long diffTime = currentDate.getTime() - Objects.requireNonNull(setDate).getTime(); // 두 날짜의 차이를 milliseconds 로 구함.
            long diffDays = diffTime / 1000 / (24 * 60 * 60); // 두날짜의 시간 차이를 일자로 변경

            if (diffDays > 7) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Looks for seq, as a string, in the stored JSON list. An empty or missing preference means
     * nothing has been confirmed yet.
     */
    private boolean isConfirmed(int seq) {
        String getConfirmedStr = context.getSharedPreferences("UserPref", Context.MODE_PRIVATE).getString("confirmed_notice", "");

        if (getConfirmedStr.equals("")) {
            return false;
        } else {
            Gson gson = new Gson();
            ArrayList<String> arr = gson.fromJson(getConfirmedStr, new ConfirmedCheckType().getType());
            if (arr.contains(String.valueOf(seq))) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Adds seq only when it is not stored yet, so each seq appears once. It also switches the row
     * to the light background at once instead of waiting for a rebind. apply() writes the
     * preference asynchronously.
     */
    private void setCheck(int seq) {
        if (!isConfirmed(seq)) {
            binding.getRoot().setBackgroundColor(context.getColor(R.color.white_primary));

            SharedPreferences pref = context.getSharedPreferences("UserPref", Context.MODE_PRIVATE);
            String getConfirmedStr = pref.getString("confirmed_notice", "");
            Gson gson = new Gson();
            ArrayList<String> arr = new ArrayList<>();

            if (getConfirmedStr.equals("")) {
                arr.add(String.valueOf(seq));
            } else {
                Type type = new ConfirmedSaveType().getType();
                arr.addAll(gson.fromJson(getConfirmedStr, type));
                arr.add((String.valueOf(seq)));
            }

            SharedPreferences.Editor editor = pref.edit(); // 에디터
            editor.putString("confirmed_notice", gson.toJson(arr));
            editor.apply();
        }
    }

    /**
     * The listener captures item, so every rebind of a recycled holder installs a new listener for
     * the current notice.
     */
    public void setView(Notice item) {
        binding.getRoot().setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                checkConfirmed(HolderNotice.this, item.getSeq());
                // The detail URL is the notice_page_url string with the seq appended; for seq 42,
                // "42" is added to the end.
                String url = getContext(HolderNotice.this).getString(R.string.notice_page_url) + item.getSeq();

                Intent intent = new Intent(getContext(HolderNotice.this), NoticeDetailActivity.class);
                intent.putExtra("url", url);
                getContext(HolderNotice.this).startActivity(intent);
            }
        });

        binding.title.setText(item.getTitle());
        binding.date.setText(item.getCreatedAt());

        // A light background marks a notice that is old or already opened. Only notices from the
        // last seven days that have not been tapped stay dark.
        if (is7Days(item.getCreatedAt()) || isConfirmed(item.getSeq())) {
            binding.getRoot().setBackgroundColor(context.getColor(R.color.white_primary));
        } else {
            binding.getRoot().setBackgroundColor(context.getColor(R.color.white_primary_dark));
        }
    }

    /**
     * Static accessors that let the anonymous click listener reach this holder's context and
     * setCheck.
     */
    public static Context getContext(HolderNotice holder) {
        return holder.context;
    }

    public static void checkConfirmed(HolderNotice holder, int seq) {
        holder.setCheck(seq);
    }

    // Type tokens for the stored JSON list of confirmed notice seqs
    class ConfirmedSaveType extends TypeToken<ArrayList<String>> {}
    /**
     * Both tokens resolve to ArrayList<String>, so the reads and the write use the same JSON
     * shape.
     */
    class ConfirmedCheckType extends TypeToken<ArrayList<String>> {}
}

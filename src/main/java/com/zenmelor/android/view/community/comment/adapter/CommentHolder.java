/*
 * Binds one top-level comment to its row and turns taps on the row into actions. setCommentData
 * fills the text, like state, profile image and up to two attached images, and shows either the
 * report and block buttons or the delete button, depending on who wrote the comment. One click
 * listener dispatches on view id: some taps open the image viewer or the login screen, and others
 * post Messages to the adapter's Handler carrying sequence numbers and this row's position. The
 * context must be a CommentActivity.
 */
package com.zenmelor.android.view.community.comment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.community.CommentData;
import com.zenmelor.android.databinding.CustomCommunityCommnetListBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.view.community.comment.CommentActivity;
import com.zenmelor.android.view.login.LoginActivity;

import java.util.ArrayList;

import app.ui.listener.ViewClickListener;

import app.ui2.AppHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CommentHolder extends RecyclerView.ViewHolder {
    private final RequestManager glide;
    private final CustomCommunityCommnetListBinding binding;
    private final Handler handler;
    /**
     * Reassigned on each bind; the click listener reads this field at tap time, so every action
     * targets the comment the row shows now.
     */
    private CommentData commentData;
    private AppHelper dataManager;
    private PopupMenu popupMenu;
    /**
     * Sent as arg1 of the like message so the handler can find the row to update.
     */
    private int currentPosition;
    private ArrayList<String> reviewImageUrls;
    private ArrayList<String> imgUrls;
    private String baseUrl;
    private final Context context;

    /**
     * These are the Message.what values for posts built in sendHandler; each code decides which of
     * obj, arg1 and arg2 are filled.
     */
    private final int COMMENT_REPORT_CODE = 3013;
    private final int COMMENT_ADD_BLACK_CODE = 3014;
    private final int COMMENT_LIKE_CODE = 3015;
    private final int COMMENT_ADD_BLACK_CODE_NEW = 3016;
    private final int COMMENT_DEL_CODE = 3017;

    public CommentHolder(CustomCommunityCommnetListBinding binding, RequestManager glide, Handler handler, Context con) {
        super(binding.getRoot());
        this.binding = binding;
        this.glide = glide;
        this.handler = handler;
        this.context = con;
        // onClick is an instance field initializer, which Java runs before this constructor body,
        // so it is already set when init attaches it to the views.
        init();
    }

    private void init() {
        // Throws ClassCastException if the holder is given any context other than a
        // CommentActivity.
        dataManager = ((CommentActivity) context).dm;
        // One popup anchored to the report button is built per holder and reused for every comment
        // this holder binds.
        popupMenu = new PopupMenu(context, binding.ImgReportComment);
        ((CommentActivity) context).getMenuInflater().inflate(R.menu.menu_comment_report, popupMenu.getMenu());

        imgUrls = new ArrayList<>();
        // Prefix prepended to the relative paths for profile and review images.
        baseUrl = "https://cdn.example";
        setOnClick();
    }


    /**
     * Like and report fill obj, arg1 and arg2, block fills only arg1 with the author's account,
     * and delete fills only obj with the comment sequence. Unset fields keep Message defaults, and
     * the work happens wherever the adapter's Handler is processed.
     */
    private void sendHandler(int handleId, Object data, int data1, int data2) {
        Message msg = new Message();
        msg.what = handleId;

        if (handleId == COMMENT_ADD_BLACK_CODE_NEW) {
            msg.obj = data;
            msg.arg1 = data1;
        } else if (handleId == COMMENT_ADD_BLACK_CODE) {
            msg.arg1 = data1;

        } else if (handleId == COMMENT_LIKE_CODE) {
            msg.obj = data;
            msg.arg1 = data1;
            msg.arg2 = data2;

        } else if (handleId == COMMENT_REPORT_CODE) {
            msg.obj = data;
            msg.arg1 = data1;
            msg.arg2 = data2;

        } else if (handleId == COMMENT_DEL_CODE) {
            msg.obj = data;
        }

        handler.sendMessage(msg);

    }

    private void sendReport(int repCode) {
        // obj is the comment seq, arg1 the author's account seq and arg2 the reason code.
        sendHandler(COMMENT_REPORT_CODE, commentData.getSeq(), commentData.getAccountSeq(), repCode);
    }

    // Lets the report menu listener trigger the private sendReport
    public static void dispatchReport(CommentHolder holder, int repCode) {
        holder.sendReport(repCode);
    }

    private void setOnClick() {
        // All seven views share one listener, which tells them apart by view id, so a view added
        // here needs a matching branch in onViewClick.
        View[] view = new View[]{binding.ImgReview, binding.ImgLike, binding.ImgReportComment, binding.ImgBlackComment, binding.ImgProfile, binding.TxtAddComment, binding.ImgDel};
        for (View v : view)
            v.setOnClickListener(onClick);
    }


    @SuppressLint("SetTextI18n")
    public void setCommentData(CommentData data, int position) {
        this.commentData = data;
        this.currentPosition = position;
        int replycount = commentData.getCommentsCnt();

        imgUrls.clear();

        // 대댓글이 있으면 하단 경계선을 숨긴다.
        if (currentPosition == 0) {
            if (commentData.getCommentsCnt() == 0) {
                binding.TxtBorder.setVisibility(View.VISIBLE);
            } else {
                binding.TxtBorder.setVisibility(View.GONE);
            }

        } else {
            if (commentData.getCommentsCnt() == 0) {
                binding.TxtBorder.setVisibility(View.VISIBLE);
            } else {
                binding.TxtBorder.setVisibility(View.GONE);
            }
        }

        if (!AppHelper.nullToEmpty(commentData.getProfileImgUrl()).equals(""))
            glide.load(baseUrl + commentData.getProfileImgUrl()).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).override(150, 150).into(binding.ImgProfile);
        else {
            // Cancelling Glide's request and clearing the bitmap keeps a recycled row from
            // showing, or later receiving, the previous comment's profile image.
            glide.clear(binding.ImgProfile);
            binding.ImgProfile.setImageBitmap(null);
        }

        //좋아요 세팅
        if (commentData.getLiked() == 0)
            binding.ImgLike.setImageResource(R.drawable.icon_review_like);
        else
            binding.ImgLike.setImageResource(R.drawable.icon_review_like_red);


        String[] imageString = new String[2];
        imageString[0] = commentData.getFile1();
        imageString[1] = commentData.getFile2();

        reviewImageUrls = new ArrayList<>();
        for (String s : imageString) {
            // Null, empty and the literal text "null" all count as no file; for example, file1
            // "a.jpg" with file2 "null" gives one URL, which shows CvReview and hides CvReview2.
            if (s != null && !s.equals("") && !s.equals("null"))
                reviewImageUrls.add(baseUrl + s);
        }

        if (reviewImageUrls.size() > 0) {
            if (reviewImageUrls.size() == 1) {
                glide.load(reviewImageUrls.get(0)).diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).into(binding.ImgReview);
                binding.CvReview.setVisibility(View.VISIBLE);
                binding.CvReview2.setVisibility(View.GONE);
            } else if (reviewImageUrls.size() == 2) {
                glide.load(reviewImageUrls.get(0)).diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).into(binding.ImgReview);
                glide.load(reviewImageUrls.get(1)).diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).into(binding.ImgReview2);
                binding.CvReview.setVisibility(View.VISIBLE);
                binding.CvReview2.setVisibility(View.VISIBLE);
            }
        } else {
            binding.CvReview.setVisibility(View.GONE);
            binding.CvReview2.setVisibility(View.GONE);
        }

        binding.TxtNameBox.setText(commentData.getName());
        binding.TxtComment.setText(commentData.getContents());
        binding.TxtUpdateTime.setText(dataManager.getTimeAgo(commentData.getCreateAt()));
        binding.TxtLike.setText(String.valueOf(commentData.getLikeCnt()));

        // On the user's own comment, where the account sequence equals the signed-in user's, the
        // row hides report and block and shows the "mine" label and delete button. Other rows get
        // the opposite, so a recycled row never keeps the previous state.
        if (commentData.getAccountSeq() == dataManager.getUserSeq()) {
            binding.ImgReportComment.setVisibility(View.GONE);
            binding.ImgBlackComment.setVisibility(View.GONE);
            binding.txtMyreview.setVisibility(View.VISIBLE);
            binding.ImgDel.setVisibility(View.VISIBLE);
        } else {
            binding.ImgReportComment.setVisibility(View.VISIBLE);
            binding.ImgBlackComment.setVisibility(View.VISIBLE);
            binding.txtMyreview.setVisibility(View.GONE);
            binding.ImgDel.setVisibility(View.GONE);
        }

        binding.txtMyreview.setText(context.getString(R.string.comment_mine));


        if (commentData.getLevel() == 0) {
            // Only level-0 comments get a count label; for example, 3 replies shows the reply
            // label followed by "(3)".
            binding.TxtCommentCnt.setText(context.getString(R.string.comment_reply_count) + "(" + replycount + ")");
        }
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {

            // Only the first review image has a listener, yet the viewer receives every review URL
            // of the comment.
            if (v.getId() == R.id.ImgReview) {
                Intent intent = new Intent(context, ImageViewer.class);
                intent.putStringArrayListExtra("Arr_mImgUrl", reviewImageUrls);
                context.startActivity(intent);
            } else if (v.getId() == R.id.ImgLike) {

                if (dataManager.getUserSeq() > 0) {
                    // obj is true when the comment is not yet liked, which is the state the tap
                    // asks for. A user sequence of 0 or less counts as signed out and goes to
                    // login instead.
                    sendHandler(COMMENT_LIKE_CODE, commentData.getLiked() == 0, currentPosition, commentData.getSeq());
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }


            } else if (v.getId() == R.id.TxtAddComment) {
                if (dataManager.getUserSeq() > 0) {
                    ((CommentActivity) context).writeSubComment(commentData.getSeq());
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else if (v.getId() == R.id.ImgReportComment) {
                if (dataManager.isLoggedIn()) {
                    // The popup stays shared, and the report goes out with the reason picked and the
                    // commentData this row holds when the menu item is picked.
                    popupMenu.setOnMenuItemClickListener(new CommentHolderMenuListener(CommentHolder.this));
                    popupMenu.show();
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
            //프로필 이미지.
            else if (v.getId() == R.id.ImgProfile) {
                ArrayList<String> data = new ArrayList<>();
                data.add(baseUrl + commentData.getProfileImgUrl());
                Intent intent = new Intent(context, ImageViewer.class);
                intent.putStringArrayListExtra("Arr_mImgUrl", data);
                context.startActivity(intent);
            }
            //차단.
            else if (v.getId() == R.id.ImgBlackComment) {
                if (dataManager.isLoggedIn()) {
                    // obj stays null and arg1 carries the author's account sequence, so blocking
                    // targets the author rather than this comment.
                    sendHandler(COMMENT_ADD_BLACK_CODE, null, commentData.getAccountSeq(), 0);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
            //삭제.
            else if (v.getId() == R.id.ImgDel) {
                // No login check is made here; setCommentData only makes the delete button visible
                // on the signed-in user's own comments.
                sendHandler(COMMENT_DEL_CODE, commentData.getSeq(), 0, 0);
            }
        }
    };

}

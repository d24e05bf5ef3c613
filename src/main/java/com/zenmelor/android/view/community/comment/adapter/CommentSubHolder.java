/*
 * Binds one reply comment to a recycled list row and turns taps on its icons into messages posted
 * to the supplied Handler. setCommentData fills the row from a CommentData and its position, and
 * the shared click listener later reads that bound data, so a row must be bound before taps act on
 * the right comment. Likes, reports, blocks and deletes all go through sendHandler, which packs a
 * per-action code and arguments into a Message; reports first pass through a popup menu whose
 * listener calls back via sendReportFor. The holder requires its Context to be a CommentActivity.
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
import com.zenmelor.android.databinding.CustomCommunitySubcommnetListBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.view.community.comment.CommentActivity;
import com.zenmelor.android.view.login.LoginActivity;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;

import app.ui.listener.ViewClickListener;

public class CommentSubHolder extends RecyclerView.ViewHolder {
    private final CustomCommunitySubcommnetListBinding binding;
    private final Context context;
    private final RequestManager glide;
    private final Handler handler;
    /**
     * Message what codes for report, block, like, alternate block and delete; whatever handles the
     * Handler's messages tells the actions apart by these values.
     */
    private final int COMMENT_REPORT_CODE = 3013;
    private final int COMMENT_ADD_BLACK_CODE = 3014;
    private final int COMMENT_LIKE_CODE = 3015;
    private final int COMMENT_ADD_BLACK_CODE_NEW = 3016;
    private final int COMMENT_DEL_CODE = 3017;
    private AppHelper dm;
    private PopupMenu popupMenu;
    private String baseUrl;
    /**
     * reviewImageUrls holds the full URLs of the comment's attached images for display and the
     * image viewer; imgUrls is rebuilt separately on each bind.
     */
    private ArrayList<String> reviewImageUrls;
    private ArrayList<String> imgUrls;
    private CommentData commentData;
    /**
     * Adapter position of the bound item; sent with like messages and used to look up the next
     * comment when deciding on the border.
     */
    private int currentPosition;
    /**
     * One listener shared by all clickable views, branching on view id; it reads commentData and
     * currentPosition as left by the latest setCommentData.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            Intent mIntent;
            if (view.getId() == R.id.ImgReview) {
                mIntent = new Intent(context, ImageViewer.class);
                mIntent.putStringArrayListExtra("Arr_mImgUrl", reviewImageUrls);
                context.startActivity(mIntent);
            } else if (view.getId() == R.id.ImgLike) {
                // Liking checks for a positive user seq rather than isLoggedIn; otherwise the
                // login screen opens.
                if (dm.getUserSeq() > 0) {
                    // obj is true when the comment is not yet liked, so the receiver can tell like
                    // from unlike; arg1 is the row position and arg2 the comment seq.
                    sendHandler(COMMENT_LIKE_CODE, commentData.getLiked() == 0, currentPosition, commentData.getSeq());
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else if (view.getId() == R.id.ImgReportComment) {
                if (dm.isLoggedIn()) {
                    // A fresh menu listener is attached on each open; the report itself reads
                    // commentData only when a menu item is picked.
                    popupMenu.setOnMenuItemClickListener(new CommentSubHolderMenuListener(CommentSubHolder.this));
                    popupMenu.show();
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else if (view.getId() == R.id.ImgProfile) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(baseUrl + commentData.getProfileImgUrl());
                mIntent = new Intent(context, ImageViewer.class);
                mIntent.putStringArrayListExtra("Arr_mImgUrl", arrayList);
                context.startActivity(mIntent);
            } else if (view.getId() == R.id.ImgBlackComment) {
                if (dm.isLoggedIn()) {
                    // The block message carries only the author's account seq in arg1; sendHandler
                    // does not copy the null obj for this code.
                    sendHandler(COMMENT_ADD_BLACK_CODE, null, commentData.getAccountSeq(), 0);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else if (view.getId() == R.id.ImgDel) {
                // Delete sends the comment seq as obj with no login check; setCommentData shows
                // this icon only on the user's own comments.
                sendHandler(COMMENT_DEL_CODE, commentData.getSeq(), 0, 0);
            }
        }
    };

    public CommentSubHolder(CustomCommunitySubcommnetListBinding binding, RequestManager glide, Handler handler, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.glide = glide;
        this.handler = handler;
        this.context = context;

        init();
    }

    /**
     * Casts context to CommentActivity, so constructing the holder with any other Context throws
     * ClassCastException.
     */
    private void init() {
        dm = ((CommentActivity) context).dm;
        // The popup is built once per holder, anchored to the report icon and filled from the
        // report_action_sheet menu.
        popupMenu = new PopupMenu(context, binding.ImgReportComment);
        ((CommentActivity) context).getMenuInflater().inflate(R.menu.report_action_sheet, popupMenu.getMenu());
        imgUrls = new ArrayList<>();
        baseUrl = "https://cdn.example";
        setOnClick();
    }

    /**
     * Copies into the Message only the fields each code uses; the rest keep Message defaults of 0
     * and null. Example: a report sends what 3013, obj the comment seq, arg1 the author seq, arg2
     * the report code.
     */
    private void sendHandler(int messageId, Object obj, int arg1, int arg2) {
        Message mMessage = new Message();
        mMessage.what = messageId;
        if (messageId == COMMENT_ADD_BLACK_CODE_NEW) {
            mMessage.obj = obj;
            mMessage.arg1 = arg1;
        } else if (messageId == COMMENT_ADD_BLACK_CODE) {
            mMessage.arg1 = arg1;
        } else if (messageId == COMMENT_LIKE_CODE) {
            mMessage.obj = obj;
            mMessage.arg1 = arg1;
            mMessage.arg2 = arg2;
        } else if (messageId == COMMENT_REPORT_CODE) {
            mMessage.obj = obj;
            mMessage.arg1 = arg1;
            mMessage.arg2 = arg2;
        } else if (messageId == COMMENT_DEL_CODE) {
            mMessage.obj = obj;
        }
        handler.sendMessage(mMessage);
    }

    /**
     * repCode is 0 to 5 for Report1 to Report6, or -1 for an unknown item, as mapped by the menu
     * listener.
     */
    private void sendReport(int repCode) {
        sendHandler(COMMENT_REPORT_CODE, commentData.getSeq(), commentData.getAccountSeq(), repCode);
    }

    // Lets the report menu listener trigger the private sendReport
    public static void sendReportFor(CommentSubHolder holder, int repCode) {
        holder.sendReport(repCode);
    }

    private void setOnClick() {
        View[] onClickList = {
                binding.ImgReview,
                binding.ImgLike,
                binding.ImgReportComment,
                binding.ImgBlackComment,
                binding.ImgProfile,
                binding.ImgDel,
        };

        for (View onClickListener : onClickList) {
            onClickListener.setOnClickListener(onClick);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setCommentData(CommentData _data, int currentPosition) {
        commentData = _data;
        this.currentPosition = currentPosition;
        imgUrls.clear();
        if (!dm.nullToEmpty(commentData.getFile1()).equals("")) {
            imgUrls.add(baseUrl + dm.nullToEmpty(commentData.getFile1()));
        }

        if (!dm.nullToEmpty(commentData.getFile2()).equals("")) {
            imgUrls.add(baseUrl + dm.nullToEmpty(commentData.getFile2()));
        }

        // The avatar is cropped to a circle at 150 by 150; with no path the request is cleared and
        // the bitmap nulled so a recycled row shows no stale avatar.
        if (!dm.nullToEmpty(commentData.getProfileImgUrl()).equals("")) {
            glide.load(baseUrl + commentData.getProfileImgUrl())
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(150, 150)
                    .into(binding.ImgProfile);
        } else {
            glide.clear(binding.ImgProfile);
            binding.ImgProfile.setImageBitmap(null);
        }

        if (_data.getLiked() == 0) {
            binding.ImgLike.setImageResource(R.drawable.icon_review_like);
        } else {
            binding.ImgLike.setImageResource(R.drawable.icon_review_like_red);
        }

        String[] imgArray = {_data.getFile1(), _data.getFile2()};

        reviewImageUrls = new ArrayList<>();
        for (String cmtImg : imgArray) {
            // Skips null, empty and the literal string "null"; e.g. file1 "a.jpg" with file2 null
            // gives one URL, so only CvReview is shown.
            if (cmtImg != null && !cmtImg.equals("") && !cmtImg.equals("null")) {
                reviewImageUrls.add(baseUrl + cmtImg);
            }
        }
        if (reviewImageUrls.size() > 0) {
            if (reviewImageUrls.size() == 1) {
                glide.load(reviewImageUrls.get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200, 200)
                        .into(binding.ImgReview);
                binding.CvReview.setVisibility(View.VISIBLE);
                binding.CvReview2.setVisibility(View.GONE);
            } else if (reviewImageUrls.size() == 2) {
                glide.load(reviewImageUrls.get(0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200, 200)
                        .into(binding.ImgReview);
                glide.load(reviewImageUrls.get(1))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200, 200)
                        .into(binding.ImgReview2);
                binding.CvReview.setVisibility(View.VISIBLE);
                binding.CvReview2.setVisibility(View.VISIBLE);
            }
        } else {
            binding.CvReview.setVisibility(View.GONE);
            binding.CvReview2.setVisibility(View.GONE);
        }

        binding.TxtNameBox.setText(commentData.getName());
        // Prefixes the parent author's name: for parent name "mod" and contents "hi", review is
        // "@mod hi" and "@mod" is passed as the span to highlight in R.color.click.
        String review = "@" + commentData.getParentCommentName() + " " + commentData.getContents();
        String highlight = "@" + commentData.getParentCommentName();
        binding.TxtComment.setText(dm.highlightText(review, highlight, true, R.color.click));
        binding.TxtUpdateTime.setText(dm.getTimeAgo(commentData.getCreateAt()));
        binding.TxtLike.setText(String.valueOf(commentData.getLikeCnt()));
        // On the user's own comment the report and block icons are hidden and the delete icon and
        // my-review label shown; otherwise the reverse.
        if (commentData.getAccountSeq() == dm.getUserSeq()) {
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

        binding.txtMyreview.setText(context.getString(R.string.review_comment_myreview));

        // The border shows only when a next item exists and has level 0, e.g. a reply followed by
        // a level-0 comment; at the list end or before another reply it is hidden.
        if (afterCommentHadZeroComments()) {
            binding.TxtBorder.setVisibility(View.VISIBLE);
        } else {
            binding.TxtBorder.setVisibility(View.GONE);
        }
    }

    private boolean afterCommentHadZeroComments() {
        CommentData nextCommentData = getCommentDataAtPosition(currentPosition + 1);
        return nextCommentData != null && nextCommentData.getLevel() == 0;
    }

    private CommentData getCommentDataAtPosition(int position) {
        return ((CommentActivity) context).getCommentAtPosition(position);
    }
}

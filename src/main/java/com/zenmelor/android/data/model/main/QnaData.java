/*
 * Holds one question record and its answer, read from JSON through @SerializedName. It carries the
 * question's title and contents, the answer text and its date, two int state values, a category
 * number and title, up to five attachment slots and a creation time. Dates are raw strings and the
 * states are plain ints, so their meaning and any checks sit outside this class. Every accessor
 * reads or writes one field with no validation, and fields absent from the JSON stay 0 or null.
 */
package com.zenmelor.android.data.model.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QnaData implements Serializable {
    @SerializedName(value = "seq")
    private int seq                         = 0;
    @SerializedName(value = "title")
    private String title                    = null;
    @SerializedName(value = "contents")
    private String contents                 = null;
    @SerializedName(value = "answer")
    private String answer                   = null;
    /**
     * state and answerState are separate ints bound to the keys state and answer_state. Setting
     * one never changes the other, and both default to 0.
     */
    @SerializedName(value = "state")
    private int state                       = 0;
    @SerializedName(value = "answer_state")
    private int answerState                 = 0;
    @SerializedName(value = "qna_category_seq")
    private int qnaCategorySeq              = 0;
    @SerializedName(value = "qna_category_title")
    private String qnaCategoryTitle         = null;
    /**
     * file1 to file5 are independent slots, and a missing key leaves its slot null. A later slot
     * can hold a value while an earlier one is null.
     */
    @SerializedName(value = "file1")
    private String file1                    = null;
    @SerializedName(value = "file2")
    private String file2                    = null;
    @SerializedName(value = "file3")
    private String file3                    = null;
    @SerializedName(value = "file4")
    private String file4                    = null;
    @SerializedName(value = "file5")
    private String file5                    = null;
    @SerializedName(value = "created_at")
    private String createdAt                = null;
    /**
     * answer_dated_at stays null when its key is absent, whether or not answer holds text.
     */
    @SerializedName(value = "answer_dated_at")
    private String answerDatedAt            = null;

    public String getAnswer() {
        return answer;
    }

    public String getAnswerDatedAt() {
        return answerDatedAt;
    }

    public int getAnswerState() {
        return answerState;
    }

    public String getContents() {
        return contents;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFile1() {
        return file1;
    }

    public String getFile2() {
        return file2;
    }

    public String getFile3() {
        return file3;
    }

    public String getFile4() {
        return file4;
    }

    public String getFile5() {
        return file5;
    }

    public int getQnaCategorySeq() {
        return qnaCategorySeq;
    }

    public String getQnaCategoryTitle() {
        return qnaCategoryTitle;
    }

    public int getSeq() {
        return seq;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerDatedAt(String answerDatedAt) {
        this.answerDatedAt = answerDatedAt;
    }

    public void setAnswerState(int answerState) {
        this.answerState = answerState;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFile1(String file1) {
        this.file1 = file1;
    }

    public void setFile2(String file2) {
        this.file2 = file2;
    }

    public void setFile3(String file3) {
        this.file3 = file3;
    }

    public void setFile4(String file4) {
        this.file4 = file4;
    }

    public void setFile5(String file5) {
        this.file5 = file5;
    }

    public void setQnaCategorySeq(int qnaCategorySeq) {
        this.qnaCategorySeq = qnaCategorySeq;
    }

    public void setQnaCategoryTitle(String qnaCategoryTitle) {
        this.qnaCategoryTitle = qnaCategoryTitle;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The string covers every field up to createdAt but leaves out answerDatedAt, so a log line
     * built from it does not show when the answer was dated.
     */
    @Override
    public String toString() {
        return "QnaData{" +
                "seq=" + seq +
                ", title='" + title + '\'' +
                ", contents='" + contents + '\'' +
                ", answer='" + answer + '\'' +
                ", state=" + state +
                ", answerState=" + answerState +
                ", qnaCategorySeq=" + qnaCategorySeq +
                ", qnaCategoryTitle='" + qnaCategoryTitle + '\'' +
                ", file1='" + file1 + '\'' +
                ", file2='" + file2 + '\'' +
                ", file3='" + file3 + '\'' +
                ", file4='" + file4 + '\'' +
                ", file5='" + file5 + '\'' +
                ", createdAt='" + createdAt + '\'' +
                '}';
    }
}

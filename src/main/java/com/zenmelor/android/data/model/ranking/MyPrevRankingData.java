package com.zenmelor.android.data.model.ranking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in account's place in a past week's ranking.
 */
public class MyPrevRankingData implements Serializable {
  @SerializedName("rank")
  private int rank;
  @SerializedName("score")
  private int score;

  public int getRank() {
    return rank;
  }

  public int getScore() {
    return score;
  }
}

/*
 * Fetches match rankings by GET; a null limit or page leaves that query parameter out.
 */
package app.api2;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.zenmelor.android.data.Data;

import retrofit2.Call;

public interface RankingApi {

    @GET("api/ranking/match")
    Call<Data> matchRanking(@Query("limit") Integer limit, @Query("page") Integer page);

}

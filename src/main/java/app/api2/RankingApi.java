package app.api2;

import I4.f;
import I4.t_2;

import com.zenmelor.android.data.Data;

import retrofit2.Call;

public interface RankingApi {

    /**
     * limit and page are boxed, so either may be null. The key is page, not pagenum.
     */
    @f("api/ranking/match")
    Call<Data> matchRanking(@t_2("limit") Integer limit, @t_2("page") Integer page);

}

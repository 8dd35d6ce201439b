/*
 * Declares the one web call, a form-encoded POST to the videos path carrying a single sort field,
 * whose JSON reply becomes a ModelVideoListData.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.webservice;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoListData;

/**
 * Retrofit calls on the AppData() base.
 */
public interface APIInterface {
    @FormUrlEncoded
    @POST("videos")
    Call<ModelVideoListData> getVideoList(@Field("sort") String sort);
}

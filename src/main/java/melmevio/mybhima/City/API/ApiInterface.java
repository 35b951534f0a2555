/*
 * Retrofit GET of api/misc/states, read as a JSON list of StateDetails.
 */
package melmevio.mybhima.City.API;

import java.util.List;

import melmevio.mybhima.City.Model.StateDetails;
import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface {

    @GET("api/misc/states")
    Call<List<StateDetails>> getSatecityDetails();
}

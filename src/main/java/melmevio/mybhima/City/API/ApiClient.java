/*
 * Builds one Retrofit with a Gson converter on the first getClient call and returns that same
 * instance afterwards.
 */
package melmevio.mybhima.City.API;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /** The default server address, as the string resource baseurl. */
    public static String BASE_URL = "http://localhost:8080/";

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        // BASE_URL is read only here, so changing it after the first call leaves the client
        // unchanged.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}

/*
 * Gson target for one state, filled from the JSON key Name.
 */
package melmevio.mybhima.City.Model;

import com.google.gson.annotations.SerializedName;

public class StateDetails {

    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }
}

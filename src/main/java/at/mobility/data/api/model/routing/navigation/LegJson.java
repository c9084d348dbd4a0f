/*
 * Models one route leg as a list of steps, which Gson reads from the JSON key steps in document
 * order.
 */
package at.mobility.data.api.model.routing.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LegJson {
    @SerializedName("steps")
    public List<StepJson> steps;

    public LegJson(List<StepJson> steps) {
        this.steps = steps;
    }
}

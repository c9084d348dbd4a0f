/*
 * Maps transportation group keys such as "walk" or "public" to a color resource and a label string
 * resource. Both methods match the key exactly and case-sensitively in a String switch, and both
 * accept null. A key that matches no case keeps the initial default rather than failing.
 */
package at.mobility.data;

import at.nextstop.graz.R;

public class TransportationGroupResourceMapping {
    public static int getColorRes(String group) {
        // The default equals the "public" color. Null, unknown or differently cased keys such as
        // "Public" are therefore shown in the public transport color.
        int colorRes = R.color.red_flame_pea;
        // The null check is needed because a switch on a null String throws NullPointerException.
        if (group != null) {
            switch (group) {
                case "walk":
                    colorRes = R.color.green_conifer;
                    break;
                case "bike":
                    colorRes = R.color.elm;
                    break;
                case "car":
                    colorRes = R.color.tango;
                    break;
                case "bike_sharing":
                    colorRes = R.color.teal_blue;
                    break;
                case "car_sharing":
                    colorRes = R.color.eastern_blue;
                    break;
                case "public":
                    colorRes = R.color.red_flame_pea;
                    break;
                case "taxi":
                    colorRes = R.color.buttercup;
                    break;
                case "long_distance_bus":
                    colorRes = R.color.helloe;
                    break;
            }
        }
        return colorRes;
    }

    public static int getLabelRes(String group) {
        // Null or unmatched keys such as "transfer" return the generic unknown label, unlike
        // getColorRes, which falls back to a real group color.
        int labelRes = R.string.transportation_label_unknown;
        if (group != null) {
            switch (group) {
                case "walk":
                    labelRes = R.string.route_results_transportation_group_walk;
                    break;
                case "bike":
                    labelRes = R.string.route_results_transportation_group_bike;
                    break;
                case "car":
                    labelRes = R.string.route_results_transportation_group_car;
                    break;
                case "bike_sharing":
                    labelRes = R.string.route_results_transportation_group_bike_sharing;
                    break;
                case "car_sharing":
                    labelRes = R.string.route_results_transportation_group_car_sharing;
                    break;
                case "public":
                    labelRes = R.string.route_results_transportation_group_public;
                    break;
                case "taxi":
                    labelRes = R.string.route_results_transportation_group_taxi;
                    break;
                case "long_distance_bus":
                    labelRes = R.string.route_results_transportation_group_long_distance_bus;
                    break;
            }
        }

        return labelRes;
    }
}

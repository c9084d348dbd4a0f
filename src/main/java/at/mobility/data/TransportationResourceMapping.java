/*
 * Resolves color, icon and label resources for a transport leg from a category key and an optional
 * sub category key. The nested Category and SubCategory classes each look a key up in their own
 * table and return 0 when they have no entry. The public methods run both lookups and pass the
 * results to pickValue, which takes the sub category value first, then the category value, then a
 * fixed fallback. Methods that take a single type string pass it as both keys, so it can match
 * either table.
 */
package at.mobility.data;

import at.nextstop.graz.R;

import timber.log.Timber;

public class TransportationResourceMapping {

    /**
     * Passing type as both keys lets one string hit either table. "walk" matches only Category and
     * yields green_conifer, "citybike" matches only SubCategory and yields teal_blue, and an
     * unknown string yields red_flame_pea.
     */
    public static int getColor(String type) {
        return getColorOrDefault(type, type, R.color.red_flame_pea);
    }

    /**
     * Example: ("public", "citybike") gives teal_blue because the sub category wins. ("public",
     * "tram") gives red_flame_pea from the category, since SubCategory has no color for "tram".
     */
    public static int getColorForCategories(String category, String subCategory) {
        return getColorOrDefault(category, subCategory, R.color.red_flame_pea);
    }

    /**
     * Returns a color resource id, not a resolved color value. defaultValue is used only when both
     * lookups return 0.
     */
    public static int getColorOrDefault(String category, String subCategory, int defaultValue) {
        return pickValue(
                Category.getColor(category),
                SubCategory.getColor(subCategory),
                defaultValue);
    }

    /**
     * Returns the small icon. Example: ("public", "tram") returns ic_transp_tram, while ("public",
     * null) returns ic_transp_unknown because Category has no icon for "public".
     */
    public static int getIcon(String category, String subCategory) {
        return pickValue(
                Category.getIconRes(category, false),
                SubCategory.getIconRes(subCategory, false),
                R.drawable.ic_transp_unknown);
    }

    /**
     * Runs the same lookups as getIcon with big set, so each hit comes from the big drawable set
     * and a miss falls back to ic_transp_big_unknown.
     */
    public static int getBigIcon(String category, String subCategory) {
        return pickValue(
                Category.getIconRes(category, true),
                SubCategory.getIconRes(subCategory, true),
                R.drawable.ic_transp_big_unknown);
    }

    public static int getBigSubCategoryIcon(String subCategory) {
        // The category value is fixed at 0, so only the sub category can supply the icon. A
        // category key such as "walk" passed here gives the unknown icon.
        return pickValue(0,
                SubCategory.getIconRes(subCategory, true),
                R.drawable.ic_transp_big_unknown);
    }

    public static int getIconForType(String type) {
        return getIcon(type, type);
    }

    public static int getLabel(String type) {
        // One key is tried against both label tables. "tram" hits SubCategory and "walk" hits
        // Category, while "ship" or "transfer" match neither and return
        // transportation_label_unknown.
        return pickValue(
                Category.getLabelRes(type),
                SubCategory.getLabelRes(type),
                R.string.transportation_label_unknown);
    }

    // Sub category wins over category; 0 means "no value"
    private static int pickValue(int categoryValue, int subCategoryValue, int fallback) {
        // Example: pickValue(R.color.elm, 0, fallback) returns elm, and pickValue(0, 0, fallback)
        // returns fallback. This works because 0 is never a valid Android resource id, so it can
        // mark a miss.
        if (subCategoryValue == 0) {
            if (categoryValue == 0) {
                return fallback;
            } else {
                return categoryValue;
            }
        } else {
            return subCategoryValue;
        }
    }

    /**
     * Lookups keyed by sub category strings. Each method starts from 0 and returns it for null or
     * unmatched keys, which pickValue treats as no value.
     */
    public static class SubCategory {
        /**
         * With big true this picks from the large drawable set used by getBigIcon and
         * getBigSubCategoryIcon, otherwise from the small set used by getIcon. The small names do
         * not always mirror the big ones, for example ic_transp_dialaride versus
         * ic_transp_big_dial_a_ride.
         */
        static int getIconRes(String subCategory, boolean big) {
            int iconRes = 0;
            // Guarding against null keeps a missing sub category from throwing in the String
            // switch; it simply yields 0.
            if (subCategory != null) {
                switch (subCategory) {
                    case "city_bus":
                        iconRes = big
                                ? R.drawable.ic_transp_big_bus
                                : R.drawable.ic_transp_bus;
                        break;

                    case "regional_bus":
                        iconRes = big
                                ? R.drawable.ic_transp_big_regio_bus
                                : R.drawable.ic_transp_regio_bus;
                        break;

                    case "express_bus":
                        iconRes = big ? R.drawable.ic_transp_big_express_bus
                                : R.drawable.ic_transp_express_bus;
                        break;

                    case "tram":
                        iconRes = big
                                ? R.drawable.ic_transp_big_tram
                                : R.drawable.ic_transp_tram;
                        break;

                    case "citybike":
                        iconRes = big
                                ? R.drawable.ic_transp_big_citybike
                                : R.drawable.ic_transp_citybike;
                        break;

                    case "car2go":
                        iconRes = big
                                ? R.drawable.ic_transp_big_car2go
                                : R.drawable.ic_transp_car2go;
                        break;

                    case "s_bahn":
                        // Deliberately falls through, as this means the same icon
                    case "train":
                        iconRes = big
                                ? R.drawable.ic_transp_big_train
                                : R.drawable.ic_transp_train;
                        break;

                    case "dial_a_ride":
                        iconRes = big
                                ? R.drawable.ic_transp_big_dial_a_ride
                                : R.drawable.ic_transp_dialaride;
                        break;

                    case "city_train":
                        iconRes = big
                                ? R.drawable.ic_transp_big_city_train
                                : R.drawable.ic_transp_city_train;
                        break;

                    case "car_train":
                        iconRes = big
                                ? R.drawable.ic_transp_big_car_train
                                : R.drawable.ic_transp_train_car;
                        break;

                    case "metro":
                        iconRes = big
                                ? R.drawable.ic_transp_big_subway
                                : R.drawable.ic_transp_subway;
                        break;

                    case "cable_car":
                        iconRes = big
                                ? R.drawable.ic_transp_big_cable_car
                                : R.drawable.ic_transp_cablecar;
                        break;

                    case "long_distance_bus":
                        iconRes = big
                                ? R.drawable.ic_transp_big_helloe
                                : R.drawable.ic_transp_helloe;
                        break;

                    case "ship":
                        iconRes = big ? R.drawable.ic_transp_big_boat : R.drawable.ic_transp_boat;
                        break;
                    default:
                        // Taxi sub categories are matched by prefix, so any key such as "taxi-abc"
                        // gets the taxi icon. A bare "taxi" matches nothing here and is left to
                        // Category.
                        if (subCategory.startsWith("taxi-")) {
                            iconRes = big
                                    ? R.drawable.ic_transp_big_taxi
                                    : R.drawable.ic_transp_taxi;
                        }
                }
            }
            return iconRes;
        }

        /**
         * Only a few sub categories have their own color. Others, such as "tram", return 0, so the
         * category color is used instead, for example red_flame_pea for "public".
         */
        public static int getColor(String subCategory) {
            int color = 0;
            if (subCategory != null) {
                switch (subCategory) {
                    case "citybike":
                        color = R.color.teal_blue;
                        break;
                    case "car2go":
                        color = R.color.blue_car2go;
                        break;
                    case "long_distance_bus":
                        color = R.color.helloe;
                        break;
                    default:
                        // Applies the same "taxi-" prefix rule as getIconRes and gives buttercup,
                        // the same color Category assigns to "taxi".
                        if (subCategory.startsWith("taxi-")) {
                            color = R.color.buttercup;
                        }
                }
            }
            return color;
        }

        /**
         * Unlike the icon and color lookups, this has no taxi rule. A "taxi-" key returns 0 here,
         * and the label then comes from the category table or the unknown fallback.
         */
        static int getLabelRes(String subCategory) {
            int labelRes = 0;

            if (subCategory != null) {
                switch (subCategory) {
                    case "city_bus":
                        labelRes = R.string.transportation_label_city_bus;
                        break;
                    case "regional_bus":
                        labelRes = R.string.transportation_label_regional_bus;
                        break;
                    case "express_bus":
                        labelRes = R.string.transportation_label_express_bus;
                        break;
                    case "s_bahn":
                        labelRes = R.string.transportation_label_s_bahn;
                        break;
                    case "tram":
                        labelRes = R.string.transportation_label_tram;
                        break;
                    case "citybike":
                        labelRes = R.string.transportation_label_citybike;
                        break;
                    case "car2go":
                        labelRes = R.string.transportation_label_car2go;
                        break;
                    case "train":
                        labelRes = R.string.transportation_label_train;
                        break;
                    case "city_train":
                        labelRes = R.string.transportation_label_city_train;
                        break;
                    case "car_train":
                        labelRes = R.string.transportation_label_car_train;
                        break;
                    case "dial_a_ride":
                        labelRes = R.string.transportation_label_dial_a_ride;
                        break;
                    case "metro":
                        labelRes = R.string.transportation_label_metro;
                        break;
                    case "cable_car":
                        labelRes = R.string.transportation_label_cable_car;
                        break;
                    case "long_distance_bus":
                        labelRes = R.string.transportation_label_long_distance_bus;
                        break;
                    case "ship":
                        // Ship has no label string
                }
            }
            return labelRes;
        }
    }

    /**
     * Lookups keyed by broad travel mode. They also return 0 for null or unmatched keys, and that
     * includes "public", which has a color here but no icon or label.
     */
    public static class Category {
        public static int getColor(String category) {
            int color = 0;
            if (category != null) {
                switch (category) {
                    case "walk":
                        color = R.color.green_conifer;
                        break;
                    case "bike":
                        color = R.color.elm;
                        break;
                    case "car":
                        color = R.color.tango;
                        break;
                    case "public":
                        color = R.color.red_flame_pea;
                        break;
                    case "transfer":
                        // "transfer" has a color here, but the icon and label lookups only log for
                        // it and return 0. So getColor("transfer") gives the light gray, while
                        // getIcon("transfer", null) gives the unknown icon.
                        color = R.color.kits_multimodal_gray_light;
                        break;
                    case "taxi":
                        color = R.color.buttercup;
                        break;
                    case "long_distance_bus":
                        color = R.color.helloe;
                        break;
                }
            }
            return color;
        }

        /**
         * There is no "public" case, so public transport icons come only from SubCategory. A
         * public leg without a recognized sub category shows the unknown icon.
         */
        static int getIconRes(String category, boolean big) {
            int iconRes = 0;
            if (category != null) {
                switch (category) {
                    case "walk":
                        iconRes = big
                                ? R.drawable.ic_transp_big_foot
                                : R.drawable.ic_transp_foot;
                        break;
                    case "bike":
                        iconRes = big
                                ? R.drawable.ic_transp_big_bike
                                : R.drawable.ic_transp_bike;
                        break;
                    case "car":
                        iconRes = big
                                ? R.drawable.ic_transp_big_car
                                : R.drawable.ic_transp_car;
                        break;
                    case "transfer":
                        // Logs at debug level and leaves iconRes at 0, so pickValue uses the sub
                        // category icon or the unknown fallback instead.
                        Timber.d("Transfers have no icon!");
                        break;
                    case "taxi":
                        iconRes = big
                                ? R.drawable.ic_transp_big_taxi
                                : R.drawable.ic_transp_taxi;
                        break;
                    case "long_distance_bus":
                        iconRes = big
                                ? R.drawable.ic_transp_big_helloe
                                : R.drawable.ic_transp_helloe;
                }
            }
            return iconRes;
        }

        /**
         * Only walk, bike and car have labels in this table; every other category returns 0.
         */
        static int getLabelRes(String category) {
            int labelRes = 0;
            if (category != null) {
                switch (category) {
                    case "walk":
                        labelRes = R.string.transportation_label_walk;
                        break;
                    case "bike":
                        labelRes = R.string.transportation_label_bike;
                        break;
                    case "car":
                        labelRes = R.string.transportation_label_car;
                        break;
                    case "transfer":
                        // Only logs; labelRes stays 0, so getLabel("transfer") resolves to
                        // transportation_label_unknown.
                        Timber.d("Transfers have no string!");
                }
            }
            return labelRes;
        }
    }
}

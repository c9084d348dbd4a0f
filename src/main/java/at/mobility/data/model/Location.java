/*
 * Describes a place by id, name, coordinate and a raw type string, and converts between that
 * string and AddressType both ways. getType maps the string to an enum constant, and typeToString
 * maps a constant back to the same three strings.
 */
package at.mobility.data.model;

import at.mobility.data.api.model.AddressType;

import timber.log.Timber;

public class Location {
    /**
     * Returns null when typeName is null or is not exactly "station", "poi" or "address". Matching
     * is case-sensitive, so "Station" also yields null.
     */
    public AddressType getType() {
        AddressType addressType = null;
        if (typeName != null) {
            switch (typeName) {
                case "station":
                    addressType = AddressType.STATION;
                    break;
                case "poi":
                    addressType = AddressType.POI;
                    break;
                case "address":
                    addressType = AddressType.ADDRESS;
                    break;
                default:
                    Timber.d("Unknown Type");
                    break;
            }
        }

        return addressType;
    }

    public String getTypeName() {
        return typeName;
    }

    private Coordinate coordinate;
    private String id;
    private String name;

    public Location(String id, String name, String type, Coordinate coordinate) {
        this.id = id;
        this.name = name;
        this.typeName = type;
        this.coordinate = coordinate;
    }

    /**
     * Raw type text exactly as passed to the constructor; only getType interprets it.
     */
    private String typeName;

    public Coordinate getCoordinate() {
        return this.coordinate;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the empty string for any AddressType constant other than the three handled; a null
     * argument throws NullPointerException at the switch.
     */
    public static String typeToString(AddressType addressType) {
        String string = "";
        switch (addressType) {
            case STATION:
                string = "station";
                break;
            case POI:
                string = "poi";
                break;
            case ADDRESS:
                string = "address";
                break;
            default:
                Timber.d("Unknown type");
        }
        return string;
    }

}

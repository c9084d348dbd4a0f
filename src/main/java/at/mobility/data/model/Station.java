/*
 * Holds a station's id, name, type, coordinate, transport types and favorite id, copied from a
 * StationJson by the second constructor. Rank and update time are filled only by their setters.
 * The JSON coordinate is rebuilt as a new Coordinate from its latitude and longitude, and a
 * missing coordinate stays null.
 */
package at.mobility.data.model;

import at.mobility.data.api.model.AddressType;
import at.mobility.data.api.model.StationJson;

import java.util.Date;
import java.util.List;

public class Station {

    private String id;
    private String name;
    private AddressType type;

    private Coordinate coordinate;

    /**
     * Stays 0 until setRank is called, since neither constructor sets it.
     */
    private int rank;

    /**
     * Stays null until setUpdated is called; the JSON constructor does not fill it.
     */
    private Date updated;
    private List<String> transportTypes;

    private String favoriteId;

    public Station() {

    }

    /**
     * Expects a non-null stationJson, because its fields are read directly.
     */
    public Station(StationJson stationJson) {
        this.id = stationJson.id;
        this.name = stationJson.name;
        this.coordinate = stationJson.coordinate != null ?
                new Coordinate(stationJson.coordinate.latitude, stationJson.coordinate.longitude) : null;
        this.transportTypes = stationJson.transportTypes;
        this.type = stationJson.type;
        this.favoriteId = stationJson.favoriteId;
    }

    //region GETTERS AND SETTERS
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Coordinate getCoordinate() {
        return this.coordinate;
    }

    public void setCoordinate(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    public String getFavoriteId() {
        return this.favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }
    //endregion
}

/*
 * Plain mutable holder for a membership's id, type, number and validity, each kept as a string
 * with a matching getter and setter.
 */
package at.mobility.data.model;

public class Membership {

    private String id;
    private String type;
    private String number;
    /**
     * Validity is kept as text; no parsing or range check happens here.
     */
    private String validity;

    //region GETTERS AND SETTERS
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getValidity() {
        return this.validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
    //endregion

}

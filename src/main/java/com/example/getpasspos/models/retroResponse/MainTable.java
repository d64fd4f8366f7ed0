/*
 * Gson model for one table entry: its id, alias, location, location id and capacity, all kept as
 * strings exactly as the JSON gives them. The Java field names differ from the JSON keys, so the
 * @SerializedName values, not the field names, decide what Gson fills; renaming a field is
 * harmless, but changing an annotation breaks parsing.
 */
package com.example.getpasspos.models.retroResponse;

import com.google.gson.annotations.SerializedName;

public class MainTable {
    @SerializedName("tableid")
    private String mainTableId;
    /**
     * The "alias" key lands in mainAlais, and its getter and setter keep that spelling.
     */
    @SerializedName("alias")
    private String mainAlais;
    @SerializedName("location")
    private String mainLocation;
    @SerializedName("locationid")
    private String mainLocationId;
    /**
     * Capacity arrives as a string, so callers parse it before any arithmetic.
     */
    @SerializedName("capacity")
    private String capacity;

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getMainTableId() {
        return mainTableId;
    }

    public void setMainTableId(String mainTableId) {
        this.mainTableId = mainTableId;
    }

    public String getMainAlais() {
        return mainAlais;
    }

    public void setMainAlais(String mainAlais) {
        this.mainAlais = mainAlais;

    }
    public String getMainLocation() {
        return mainLocation;
    }

    public void setMainLocation(String mainLocation) {
        this.mainLocation = mainLocation;
    }

    public String getMainLocationId() {
        return mainLocationId;
    }

    public void setMainLocationId(String mainLocationId) {
        this.mainLocationId = mainLocationId;
    }
}

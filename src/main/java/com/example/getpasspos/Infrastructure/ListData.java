/*
 * Gson model for fuel figures: diesel, petrol, a limit amount, a total amount, and a separate
 * total for each fuel. Each is read as a String from the JSON key of the same name. Values stay as
 * text, so callers must parse them before doing arithmetic. A key missing from the JSON leaves its
 * field null.
 */
package com.example.getpasspos.Infrastructure;

import com.google.gson.annotations.SerializedName;

public class ListData {
    @SerializedName("diesel")
    private String diesel;

    @SerializedName("petrol")
    private String petrol;

    @SerializedName("limitAmount")
    private String limitAmount;

    @SerializedName("totalAmount")
    private String totalAmount;

    /**
     * totalPetrol and totalDiesel use different keys from petrol and diesel, and nothing in this
     * class links the two pairs.
     */
    @SerializedName("totalPetrol")
    private String totalPetrol;

    @SerializedName("totalDiesel")
    private String totalDiesel;

    public String getDiesel() {
        return diesel;
    }

    public void setDiesel(String diesel) {
        this.diesel = diesel;
    }

    public String getPetrol() {
        return petrol;
    }

    public void setPetrol(String petrol) {
        this.petrol = petrol;
    }

    public String  getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalPetrol() {
        return totalPetrol;
    }

    public void setTotalPetrol(String totalPetrol) {
        this.totalPetrol = totalPetrol;
    }

    public String getTotalDiesel() {
        return totalDiesel;
    }

    public void setTotalDiesel(String totalDiesel) {
        this.totalDiesel = totalDiesel;
    }

}

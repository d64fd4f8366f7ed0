/*
 * Gson model for one ticket-type line. Amount, Pax and TicketType are read from capitalised JSON
 * keys, each as a String.
 */
package com.example.getpasspos.Infrastructure;

import com.google.gson.annotations.SerializedName;

public class TicketDetailsAllData {
    @SerializedName("Amount")
    private String Amount;

    @SerializedName("Pax")
    private String Pax;

    @SerializedName("TicketType")
    private String TicketType;

    /**
     * Named getTotalAmount, but it returns the Amount field, which is read from the JSON key
     * "Amount".
     */
    public String getTotalAmount() {
        return Amount;
    }

    public void setTotalAmount(String totalAmount) {
        this.Amount = totalAmount;
    }

    public String getTicketType() {
        return TicketType;
    }

    public  String  getPax() {
        return Pax;
    }

    public void setPax(String Pax) {
        this.Pax = Pax;
    }

    public void setTicketType(String ticketType) {
        this.TicketType = ticketType;
    }

}

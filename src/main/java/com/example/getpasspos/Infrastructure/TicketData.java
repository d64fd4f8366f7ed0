/*
 * Ticket record read by Gson. userid, username, Claimable and deviceCode have no SerializedName,
 * so they map by their field names. The other fields map by their SerializedName keys. Accessors
 * do not all match their fields: getTicketType and setTicketType use genGroupOrSingleTicket, while
 * getTicketTypeId and setTicketTypeId use the ticketType field.
 */
package com.example.getpasspos.Infrastructure;

import com.google.gson.annotations.SerializedName;

public class TicketData {
     /**
      * With Gson's default naming, these four keys must match the field names exactly, including
      * the capital C of Claimable.
      */
     private String userid;
     private String username;
     private String Claimable;
     private String deviceCode;
    @SerializedName("ticketTypeName")
    private String ticketTypeName;


    @SerializedName("ticketRate")
    private String ticketRate;

    @SerializedName("discountRate")
    private String discountRate;


     @SerializedName("ticketType")
    private String ticketType;

    @SerializedName("genGroupOrSingleTicket")
    private String genGroupOrSingleTicket;

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }



    /**
     * Reads genGroupOrSingleTicket, not the field named ticketType; that field is reached through
     * getTicketTypeId.
     */
    public String getTicketType() {
         return genGroupOrSingleTicket;
     }

     public void setTicketType(String ticketType) {
         this.genGroupOrSingleTicket = ticketType;
     }

    public String getClaimable() {
         return Claimable;
     }

     public void setClaimable(String claimable) {
         this.Claimable = claimable;
     }

     public String getTicketTypeName() {
         return ticketTypeName;
     }

     public void setTicketTypeName(String ticketTypeName) {
         this.ticketTypeName = ticketTypeName;
     }


     public String getTicketRate() {
         return ticketRate;
     }

     public void setTicketRate(String ticketRate) {
         this.ticketRate = ticketRate;
     }

     /**
      * Returns the value read from the JSON key ticketType.
      */
     public String getTicketTypeId() {
         return ticketType;
     }

     public void setTicketTypeId(String ticketTypeId) {
         this.ticketType = ticketTypeId;
     }

     public String getUserId() {
         return userid;
     }

     public void setUserId(String userId) {
         this.userid = userId;
     }

     public String getDeviceCode() {
         return deviceCode;
     }

     public void setDeviceCode(String deviceCode) {
         this.deviceCode = deviceCode;
     }

     public String getUserName() {
         return username;
     }

     public void setUserName(String userName) {
         this.username = userName;
     }
 }

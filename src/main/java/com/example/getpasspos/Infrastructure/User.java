/*
 * Mutable holder of the signed-in user's id, name and ticket settings, plus a loggedIn flag. Every
 * value except the flag is a String stored exactly as given, so ids and the rate keep the server's
 * text. The flag starts false until setLoggedIn changes it. Gson fills fields by reflection, not
 * through these setters.
 */
package com.example.getpasspos.Infrastructure;

/**
 * The signed-in user: read by Gson from the login reply's "user", and kept in Auth, where
 * LiveAccountService.finishLogin copies the reply into it.
 */
public class User {
    private String userId;
    private String userName;
    private String ticketType;
    private String ticketTypeName;
    private String ticketTypeId;
    /**
     * The rate is text, so callers must parse it before arithmetic; an absent key leaves it null.
     */
    private String ticketRate;
    private String date;
    private boolean loggedIn;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getTicketTypeName() {
        return ticketTypeName;
    }

    public void setTicketTypeName(String ticketTypeName) {
        this.ticketTypeName = ticketTypeName;
    }

    public String getTicketTypeId() {
        return ticketTypeId;
    }

    public void setTicketTypeId(String ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public String getTicketRate() {
        return ticketRate;
    }

    public void setTicketRate(String ticketRate) {
        this.ticketRate = ticketRate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}

package com.example.getpasspos.Infrastructure;

/**
 * Base of the response events that the services post on the bus; an error text travels with the
 * event.
 */
public abstract class ServiceResponse {
    /**
     * Stays null unless a service sets it; nothing here reads it back.
     */
    private String operationError;

    public void setOperationError(String operationError) {
        this.operationError = operationError;
    }
}

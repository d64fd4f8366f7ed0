/*
 * Base Gson reply with msg and success, both kept as strings.
 */
package com.example.getpasspos.models.retroResponse;

@SuppressWarnings("ALL")
public class ResponseData {
    public String msg, success;
}

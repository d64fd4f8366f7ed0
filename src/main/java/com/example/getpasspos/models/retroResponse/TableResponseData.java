/*
 * Base table reply with msg, success and success1, all strings.
 */
package com.example.getpasspos.models.retroResponse;

@SuppressWarnings("ALL")
public class TableResponseData {
    public String msg, success, success1;
}

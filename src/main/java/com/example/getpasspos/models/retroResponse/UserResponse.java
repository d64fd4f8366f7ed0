/*
 * Reply holding msg, success and one User read from the key "user".
 */
package com.example.getpasspos.models.retroResponse;

import com.example.getpasspos.Infrastructure.User;

public class UserResponse extends ResponseData {
    public User user;
}

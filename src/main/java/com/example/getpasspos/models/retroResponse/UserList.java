/*
 * Reply holding msg, success and the "UserListDetails" array of User entries, null when the key is
 * missing.
 */
package com.example.getpasspos.models.retroResponse;

import com.example.getpasspos.Infrastructure.User;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserList extends ResponseData {
    @SerializedName("UserListDetails")
    public List<User> UserListDetails = null;
}

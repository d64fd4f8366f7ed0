package com.example.getpasspos.models.retroResponse;

import com.example.getpasspos.Infrastructure.User;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserList extends ResponseData {
    /**
     * Static, so Gson skips this field by default and it is shared by all instances rather than
     * filled per response.
     */
    @SerializedName("UserListDetails")
    public static List<User> UserListDetails = null;
}

package com.fenlelio.fenlelio.models;

/**
 * Answer of starline_api/search_user: code 200 with the user's id and fullName, else 404 and a message.
 */
public class ModelSearchUser extends BaseResponse<User> {
}

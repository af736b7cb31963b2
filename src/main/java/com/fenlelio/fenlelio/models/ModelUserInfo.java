package com.fenlelio.fenlelio.models;

/**
 * Answer of starline_api/account_search_user: the user's status and address and payment details.
 */
public class ModelUserInfo extends BaseResponse<User> {
}

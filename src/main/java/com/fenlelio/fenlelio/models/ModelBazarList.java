package com.fenlelio.fenlelio.models;

/**
 * Answer of starline_api/get_game_number.
 */
public class ModelBazarList extends BaseResponse<BazaarResult> {
}

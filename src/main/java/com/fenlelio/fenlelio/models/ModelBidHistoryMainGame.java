package com.fenlelio.fenlelio.models;

import java.util.List;

/**
 * Answer of request_api/winHistory: the main-game wins.
 */
public class ModelBidHistoryMainGame extends BaseResponse<List<ModelWinHistoryResultMainGame>> {
}

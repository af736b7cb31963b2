package com.fenlelio.fenlelio.models;

import java.util.List;

/**
 * Answer of request_api/bidHistory: the main-game bids.
 */
public class ModelBidHistoryWinStar extends BaseResponse<List<ModelWinHistoryResult>> {
}

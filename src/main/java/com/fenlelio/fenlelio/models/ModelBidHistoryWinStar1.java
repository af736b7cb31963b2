package com.fenlelio.fenlelio.models;

import java.util.List;

/**
 * Answer of starline_api/bidHistory and starline_api/winHistory: starline bids or wins.
 */
public class ModelBidHistoryWinStar1 extends BaseResponse<List<ModelResultWinHistoryWinStar>> {
}

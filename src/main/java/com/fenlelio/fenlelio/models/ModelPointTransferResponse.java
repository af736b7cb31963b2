package com.fenlelio.fenlelio.models;

/**
 * Answer of starline_api/pointTransfer; only code and message are read.
 */
public class ModelPointTransferResponse extends BaseResponse<Object> {
}

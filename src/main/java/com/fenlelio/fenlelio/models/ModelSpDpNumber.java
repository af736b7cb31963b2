package com.fenlelio.fenlelio.models;

import java.util.List;

/**
 * Answer of the SP/DP combination calls: the pannas made from the digits sent.
 */
public class ModelSpDpNumber extends BaseResponse<List<String>> {
}

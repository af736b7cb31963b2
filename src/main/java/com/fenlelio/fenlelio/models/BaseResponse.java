/*
 * Gson fills the four fields by their JSON names. A subclass fixes T, which lets Gson read the
 * generic superclass and build the result's real type. Fields missing from the JSON stay null,
 * which is why code is Integer and not int.
 */
package com.fenlelio.fenlelio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every server answer: status "success" or "failure", an HTTP-like code, a
 * message and the endpoint's result. Each Model* class names its result type.
 */
public class BaseResponse<T> {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private T result;

    public String getStatus() {
        return status;
    }

    /**
     * Can be null, so compare it with equals or check it before unboxing.
     */
    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

}

package com.dornerel.mcommerce.android.repository;

/**
 * A repository result: the data, whether the call succeeded, and on failure the message and
 * error code the service gave. errorObject carries what a local failure adds (a redirect entry).
 */
public class DataWrapper<T> {

    public enum STATUS {
        SUCCESS,
        FAILED
    }

    private T data;
    private STATUS status;
    private String message;
    private String errorCode;
    private Object errorObject;

    public DataWrapper(T data, STATUS status) {
        this(data, status, null, null, null);
    }

    public DataWrapper(T data, STATUS status, String message) {
        this(data, status, message, null, null);
    }

    public DataWrapper(T data, STATUS status, String message, String errorCode) {
        this(data, status, message, errorCode, null);
    }

    public DataWrapper(T data, STATUS status, String message, String errorCode, Object errorObject) {
        this.data = data;
        this.status = status;
        this.message = message;
        this.errorCode = errorCode;
        this.errorObject = errorObject;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public STATUS getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Object getErrorObject() {
        return errorObject;
    }
}

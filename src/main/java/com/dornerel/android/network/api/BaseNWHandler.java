package com.dornerel.android.network.api;

import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * What a request is made of, as each handler overrides it: url, method, headers, query, body, the type the
 * answer parses to, and the plain (non-suspending) result and error callbacks. NWHandler runs it.
 */
public abstract class BaseNWHandler<T> {

    /** Receives the request log lines when a connection is started with logging on. */
    public interface NetworkLogger {
        void log(String tag, String msg);
    }

    private NetworkLogger logger;

    public NetworkLogger getLogger() {
        return logger;
    }

    public void setLogger(NetworkLogger logger) {
        this.logger = logger;
    }

    public abstract String getUrl();

    public NetworkModuleHttpMethods getHttpMethod() {
        return NetworkModuleHttpMethods.GET;
    }

    public List<Pair<String, String>> getHeaders() {
        return new ArrayList<>();
    }

    public List<Pair<String, String>> getQueryParameters() {
        return new ArrayList<>();
    }

    /** The request body; empty sends none. */
    public String getRequestData() {
        return "";
    }

    /** The class the answer parses to; null leaves outputContent null. */
    public Class<T> getResponseType() {
        return null;
    }

    /** The type the answer parses to; a generic type such as a list overrides this. */
    public Type getTypeToken() {
        return getResponseType();
    }

    /** A parsed answer that this refuses is reported as BaseNetworkError.RESPONSE_NOT_ACCEPTABLE. */
    public boolean isValidResponse(T response) {
        return true;
    }

    public String getDomainKey() {
        return "";
    }

    public boolean enableDomainProtection() {
        return false;
    }

    public String getErrorLabelName() {
        return getClass().getSimpleName();
    }

    protected void returnResult(BaseNetworkResult<T> res) {
    }

    protected void returnError(BaseNetworkError error) {
    }

    protected String getAPIErrorCode(BaseNetworkError error) {
        return error == null ? String.valueOf(BaseNetworkError.UNKNOWN_ERROR_CODE) : String.valueOf(error.getHttpStatus());
    }

    protected String getAPIErrorMessage(BaseNetworkError error) {
        return error == null || error.getErrorString() == null ? BaseNetworkError.UNKNOWN_ERROR : error.getErrorString();
    }
}

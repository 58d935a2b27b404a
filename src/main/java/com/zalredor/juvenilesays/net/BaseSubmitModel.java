package com.zalredor.juvenilesays.net;

/**
 * Request envelope: Gson writes it as the JSON of the "input" form field, with the request
 * values under "params".
 */
public class BaseSubmitModel<T> {
    private T params;

    public BaseSubmitModel() {
    }

    public BaseSubmitModel(T params) {
        this.params = params;
    }
}

/*
 * Carries the single validatecode string from the code request, with no list or total.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

/**
 * Reply of 0104 getCode.
 */
public class ValidatecodeResult extends BaseModel {

    private String validatecode;

    public String getValidatecode() {
        return validatecode;
    }
}

/*
 * Carries a response's message and status code and answers the IModel status checks by comparing
 * status against fixed strings: "1" for success, "0" for null, and "-1" through "-5" for the
 * failure kinds. Each check puts the literal first in equals, so a null or unlisted status makes
 * every check return false rather than throwing.
 */
package com.zalredor.juvenilesays.base;

import cn.droidlover.xdroidmvp.net.IModel;

public class BaseModel implements IModel {

    protected String message;
    /**
     * Kept as a string, so a value such as "01" or " 1" matches none of the checks below.
     */
    protected String status;

    @Override
    public boolean isSuccess() {
        if ("1".equals(status)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isNull() {
        if ("0".equals(status)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isCheckoutFailure() {
        if ("-1".equals(status)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isOperationFailed() {
        if ("-2".equals(status)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isParameterParsingError() {
        if ("-3".equals(status)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isNotLoggedIn() {
        if ("-4".equals(status)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isOtherAddressesLanded() {
        if ("-5".equals(status)) {
            return true;
        }
        return false;
    }

    @Override
    public String getMsg() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}

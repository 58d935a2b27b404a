package cn.droidlover.xdroidmvp.net;

import cn.droidlover.xdroidmvp.kit.TagUtils;

/**
 * A failed request: a message and a type string (the codes in kit.TagUtils).
 */
public class NetError extends Exception {

    private final String type;

    public NetError(String message, String type) {
        super(message);
        this.type = type == null ? TagUtils.OtherError : type;
    }

    public NetError(Throwable cause, String type) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.type = type == null ? TagUtils.OtherError : type;
    }

    public String getType() {
        return type;
    }
}

/*
 * Turns any stream error into a NetError. Network exceptions and JSON parse failures get fixed
 * messages and types, an existing NetError passes through unchanged, and anything else keeps its
 * own message. The registered provider's handleError sees the error first and suppresses onFail by
 * returning true.
 */
package cn.droidlover.xdroidmvp.net;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import cn.droidlover.xdroidmvp.kit.TagUtils;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber for API replies: errors are mapped to a NetError and handed to onFail, unless the
 * registered NetProvider handles them.
 */
public abstract class ApiSubscriber<T extends IModel> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        NetError error = toNetError(e);
        NetProvider provider = XApi.getCommonProvider();
        if (provider != null && provider.handleError(error)) {
            return;
        }
        onFail(error);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onFail(NetError error);

    static NetError toNetError(Throwable e) {
        if (e instanceof NetError) {
            return (NetError) e;
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException
                || e instanceof SocketTimeoutException || e instanceof SSLException) {
            return new NetError("网络连接异常", TagUtils.NoConnectError);
        }
        // An IllegalStateException counts as a parse error only when its message contains
        // "Expected"; String.valueOf turns a null message into "null", so no null check is needed.
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof MalformedJsonException
                || e instanceof IllegalStateException && String.valueOf(e.getMessage()).contains("Expected")) {
            return new NetError("数据解析异常", TagUtils.SYSTEM_PARSE_ERROR);
        }
        // Example: a RuntimeException with a null or empty message yields the fallback text with
        // type OtherError.
        return new NetError(messageOf(e, "未知错误"), TagUtils.OtherError);
    }

    private static String messageOf(Throwable e, String fallback) {
        String message = e == null ? null : e.getMessage();
        return message == null || message.isEmpty() ? fallback : message;
    }
}

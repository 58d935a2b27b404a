package cn.droidlover.xdroidmvp.net;

/**
 * A server reply: its status checks and message.
 */
public interface IModel {

    boolean isSuccess();

    boolean isNull();

    boolean isCheckoutFailure();

    boolean isOperationFailed();

    boolean isParameterParsingError();

    boolean isNotLoggedIn();

    boolean isOtherAddressesLanded();

    String getMsg();
}

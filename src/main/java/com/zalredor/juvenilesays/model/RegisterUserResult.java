package com.zalredor.juvenilesays.model;

/**
 * Reply of 0101 registerUser: the new user, already signed in with session key pfkey. The same
 * shape as a login reply, so it shares MobileLoginResult's rows (RegisterUserResult.RowsBean).
 */
public class RegisterUserResult extends MobileLoginResult {
}

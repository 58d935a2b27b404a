/*
 * Stand-in for com.mob.OperationCallback of MobSDK (not served): the result of an SDK operation.
 */
package com.mob;

public abstract class OperationCallback<T> {

    public abstract void onComplete(T result);

    public abstract void onFailure(Throwable t);
}

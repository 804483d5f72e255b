package com.app.holder.callback;

/** Receives a view to set up. */
public interface ViewCallback<T> {

    void accept(T t);
}

package com.app.holder.callback;

/**
 * Hands a view (MenuPopup's inflated root) to the caller before the popup wires its listeners.
 */
public interface ViewCallback<T> {
    void accept(T t);
}

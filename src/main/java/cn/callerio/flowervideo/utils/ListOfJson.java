package cn.callerio.flowervideo.utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** The type ArrayList&lt;T&gt; for Gson, for an element class known only at run time. */
public class ListOfJson<T> implements java.lang.reflect.ParameterizedType {

    private final Class<T> wrapped;

    public ListOfJson(Class<T> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{wrapped};
    }

    @Override
    public Type getRawType() {
        return ArrayList.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}

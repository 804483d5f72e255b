/*
 * Wraps a class object, here an activity's class in the tracking calls, so it can be read back or
 * used to build an instance.
 */
package cn.callerio.flowervideo.common.sensors;

public class Foo<T> {
    public final Class<T> typeParameterClass;

    public Foo(Class<T> typeParameterClass) {
        this.typeParameterClass = typeParameterClass;
    }

    public Class<T> getType(){
        return typeParameterClass;
    }


    public Class<T> getTypeParameterClass() {
        return typeParameterClass;
    }
    /**
     * Needs an accessible no-argument constructor; on a reflection failure it prints the stack
     * trace and returns null.
     */
    public T newInstance(){
        try {
            return typeParameterClass.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }
}

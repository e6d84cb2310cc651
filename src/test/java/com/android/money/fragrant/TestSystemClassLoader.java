package com.android.money.fragrant;

/**
 * The test JVM's system class loader. RxJava asks the system class loader for android.os.Build to learn
 * whether it runs on Android; outside Robolectric's sandbox that class's initializer calls native code
 * that is not there, and the error escapes RxJava. Hidden here, RxJava takes the plain JVM path, as
 * Robolectric's own classes never ask the system class loader for it.
 */
public class TestSystemClassLoader extends ClassLoader {

    public TestSystemClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.startsWith("android.os.Build")) {
            throw new ClassNotFoundException(name);
        }
        return super.loadClass(name, resolve);
    }
}

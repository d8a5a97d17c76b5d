/*
 * Part of the portal stand-in: the portal's interfaces are wide and the stand-in serves only the
 * methods its callers use. Un-served methods fail with a plain message instead of a made-up answer.
 */
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class Unserved {

	/** An implementation of the interface whose methods all throw UnsupportedOperationException. */
	public static <T> T of(Class<T> clazz) {
		return partial(clazz, null);
	}

	/**
	 * An implementation of the interface that calls the public method of the same name and parameter
	 * types on the served object, and throws UnsupportedOperationException for the rest.
	 */
	public static <T> T partial(final Class<T> clazz, final Object served) {
		InvocationHandler invocationHandler = new InvocationHandler() {

			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if (method.getDeclaringClass() == Object.class) {
					if (method.getName().equals("equals")) {
						return proxy == args[0];
					}
					else if (method.getName().equals("hashCode")) {
						return System.identityHashCode(proxy);
					}

					return "Portal stand-in " + clazz.getName();
				}

				Method servedMethod = null;

				try {
					if (served != null) {
						servedMethod = served.getClass().getMethod(method.getName(), method.getParameterTypes());
					}
				}
				catch (NoSuchMethodException nsme) {
				}

				if (servedMethod == null) {
					throw new UnsupportedOperationException(
						clazz.getName() + "." + method.getName() + " is not served by the portal stand-in");
				}

				try {
					return servedMethod.invoke(served, args);
				}
				catch (java.lang.reflect.InvocationTargetException ite) {
					throw ite.getCause();
				}
			}

		};

		return clazz.cast(
			Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] {clazz}, invocationHandler));
	}

}

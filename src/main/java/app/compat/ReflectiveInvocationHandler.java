/*
 * Turns calls made on a proxy interface into reflective calls on a wrapped target, whose classes
 * may come from a different loader.
 */
package app.compat;

import base.DelegateTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards every proxy call to the method of the same name and parameter types,
 * resolved through the target's own class loader.
 */
public final class ReflectiveInvocationHandler
   implements InvocationHandler {
  public final Object target;

  public ReflectiveInvocationHandler(final DelegateTarget target) {
    this.target = target;
  }

  @Override
  public final Object invoke(final Object proxy, final Method method,
    final Object[] args) throws Throwable {
    Class<?> type = this.target.getClass();
    ClassLoader loader = type.getClassLoader();
    try {
      // The declaring type is looked up by name, so the proxy's interface and the target's class
      // need not share a loader. The class is initialized if needed.
      type = Class.forName(method.getDeclaringClass().getName(), true, loader);
      final Method targetMethod = type.getDeclaredMethod(method.getName(),
        method.getParameterTypes());
      return targetMethod.invoke(this.target, args);
    } catch (final InvocationTargetException e) {
      // Rethrows the target method's own exception unchanged rather than the reflective wrapper.
      throw e.getTargetException();
    } catch (final ReflectiveOperationException e) {
      // A missing class or method, or an access failure, becomes an unchecked exception.
      throw new RuntimeException("Reflection failed for method " + method, e);
    }
  }
}

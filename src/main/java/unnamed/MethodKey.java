/*
 * Wraps a reflected Method with an argument count and makes it accessible when the key is built.
 * Equality and hashing use only the method name and the count.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
  public final int argCount;
  public final Method method;

  public MethodKey(Method method, int i) {
    this.argCount = i;
    this.method = method;
    method.setAccessible(true);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MethodKey)) {
      return false;
    }
    MethodKey methodKey = (MethodKey) obj;
    // Two methods with the same name and count are equal even if their parameter types or
    // declaring classes differ.
    return this.argCount == methodKey.argCount && this.method.getName().equals(methodKey.method.getName());
  }

  @Override
  public final int hashCode() {
    return this.method.getName().hashCode() + (this.argCount * 31);
  }
}

/*
 * Holds shared static state: a thread-local slot, a weak-keyed map and a lock object.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ThreadStateHolder {
  public static final ThreadLocal localState;
  public static final WeakHashMap weakCache;
  public static final Object lock;

  static {
    localState = new ThreadLocal();
    weakCache = new WeakHashMap(0);
    lock = new Object();
  }
}

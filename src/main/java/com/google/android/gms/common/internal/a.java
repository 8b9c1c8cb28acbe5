package com.google.android.gms.common.internal;

/** GMS BaseGmsClient (R8 name) as DelegateHolder reads it: m = getRemoteService(accessor, scopes), w = scopes, o = failure-listener holder. */
public abstract class a {
    public java.util.Set<Object> w;
    public unnamed.DelegateHolder o;

    public abstract void m(Object accessor, java.util.Set<Object> scopes);
}

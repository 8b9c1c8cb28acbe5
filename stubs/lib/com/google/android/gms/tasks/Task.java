// Stand-in for Play services' com.google.android.gms.tasks.Task (not on Maven): here always finished, with a result or a
// failure (the ML Kit stand-in answers at once). Read through Tasks.await.
package com.google.android.gms.tasks;

public class Task<TResult> {
    final TResult result;
    final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}

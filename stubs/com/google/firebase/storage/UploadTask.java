// Stand-in for Firebase Cloud Storage's UploadTask: a Task, already done when putFile returns,
// whose listeners run on the main looper (the real play-services-tasks Task underneath).
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Forwards every Task call to an already finished Task, so there is no progress, pause or cancel,
 * unlike Firebase's UploadTask, which uploads in the background.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    /**
     * Empty here, whereas Firebase's TaskSnapshot carries byte counts and metadata.
     */
    public class TaskSnapshot {
    }

    private final Task<TaskSnapshot> tarea;

    UploadTask(Exception error) {
        tarea = error == null ? Tasks.forResult(new TaskSnapshot()) : Tasks.forException(error);
    }

    @Override
    public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> l) { tarea.addOnCompleteListener(l); return this; }
    @Override
    public Task<TaskSnapshot> addOnFailureListener(OnFailureListener l) { tarea.addOnFailureListener(l); return this; }
    @Override
    public Task<TaskSnapshot> addOnFailureListener(Activity a, OnFailureListener l) { tarea.addOnFailureListener(a, l); return this; }
    @Override
    public Task<TaskSnapshot> addOnFailureListener(Executor e, OnFailureListener l) { tarea.addOnFailureListener(e, l); return this; }
    @Override
    public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> l) { tarea.addOnSuccessListener(l); return this; }
    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Activity a, OnSuccessListener<? super TaskSnapshot> l) { tarea.addOnSuccessListener(a, l); return this; }
    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Executor e, OnSuccessListener<? super TaskSnapshot> l) { tarea.addOnSuccessListener(e, l); return this; }
    @Override
    public Exception getException() { return tarea.getException(); }
    @Override
    public TaskSnapshot getResult() { return tarea.getResult(); }
    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> c) throws X { return tarea.getResult(c); }
    @Override
    public boolean isCanceled() { return tarea.isCanceled(); }
    @Override
    public boolean isComplete() { return tarea.isComplete(); }
    @Override
    public boolean isSuccessful() { return tarea.isSuccessful(); }
}

// Stand-in for Firebase Cloud Storage's StorageReference: putFile copies the bytes behind a file:
// or content: Uri to files/storage/<path> in the app's files folder; the download URL is the
// file: Uri of that copy.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final String ruta;

    StorageReference(String ruta) {
        this.ruta = ruta;
    }

    public StorageReference child(String ruta) {
        return new StorageReference(this.ruta.isEmpty() ? ruta : this.ruta + "/" + ruta);
    }

    private File copia() {
        return new File(ActivityThread.currentApplication().getFilesDir(), "storage/" + ruta);
    }

    public UploadTask putFile(Uri uri) {
        File copia = copia();
        copia.getParentFile().mkdirs();
        try (InputStream in = ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
            Files.copy(in, copia.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new UploadTask(null);
        } catch (IOException e) {
            return new UploadTask(e);
        }
    }

    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        return putFile(uri);
    }

    /** Fails for an object never uploaded. */
    public Task<Uri> getDownloadUrl() {
        File copia = copia();
        if (!copia.exists()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + ruta));
        }
        return Tasks.forResult(Uri.fromFile(copia));
    }
}

// Stand-in for the ImagePicker library (not served here): builds the camera or gallery intent that
// its options ask for and hands it to the callback; the picked image comes back through the
// activity result, as on a device. Kotlin's companion object is the static field Companion.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {
    public static final Companion Companion = new Companion();

    public static Builder with(Activity activity) {
        return new Builder();
    }

    public static final class Companion {
        public Builder with(Activity activity) {
            return new Builder();
        }
    }

    public static class Builder {
        private boolean camara = true, galeria = true;

        public Builder crop() {
            return this;
        }

        public Builder cameraOnly() {
            galeria = false;
            return this;
        }

        public Builder galleryOnly() {
            camara = false;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public Builder compress(int maxSize) {
            return this;
        }

        /** Camera only: ACTION_IMAGE_CAPTURE; gallery only: ACTION_GET_CONTENT image/*; else a chooser of both. */
        public void createIntent(Function1<? super Intent, Unit> onResult) {
            Intent camaraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Intent galeriaIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            if (!galeria) onResult.invoke(camaraIntent);
            else if (!camara) onResult.invoke(galeriaIntent);
            else onResult.invoke(Intent.createChooser(galeriaIntent, null)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camaraIntent}));
        }
    }
}

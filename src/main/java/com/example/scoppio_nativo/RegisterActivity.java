/*
 * Runs the sign-up screen: it collects personal data, a proof-of-address image, an identification
 * image, an optional profile photo and a drawn signature, then creates the account. The pickers
 * and the signature dialog store their results in Uri and File fields and set matching boolean
 * flags, which register() checks before anything is sent. register() fills the shared User and
 * calls subirMultipleImgs(), which posts each image to the upload server. The success of the
 * upload marked "si" starts uploadFirma(), whose success starts createuseremailandpass() and then
 * createUser(). The ProgressDialog field is shared state along this chain: any failure dismisses
 * it, and later steps check isShowing() before going on.
 */
package com.example.scoppio_nativo;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.scoppio_nativo.interfaces.ApiService;
import com.example.scoppio_nativo.models.UploadImageRes;
import com.example.scoppio_nativo.models.User;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Picker, dialog, Retrofit and Firebase callbacks all run on the main thread and write these
 * fields, so the activity instance itself carries state from one step of registration to the next.
 */
public class RegisterActivity extends AppCompatActivity {
    Button mButtonRegister;
    TextInputEditText mTextInputEmail;
    TextInputEditText mTextInputUsername;
    TextInputEditText mTextInputUserape;
    TextInputEditText mTextInputUserdir;
    TextInputEditText mTextInputUserestado;
    TextInputEditText mTextInputUsermunicipio;
    TextInputEditText mTextInputUsertelefono;
    TextInputEditText mTextInputUserrfc;
    TextInputEditText mTextInputPassword;
    TextInputEditText mTextInputConfirmPassword;
    ImageButton mImageViewSelectFiledomicilio;
    ImageButton mImageViewSelectFileidentificacion;
    CircleImageView mcircleImagePhoto;
    CircleImageView mcircleImageBack;
    ImageButton mImageViewSelectFilefirma;
    TextView mtextViewIdentificacioncargado;
    TextView mtextViewfirmacargada;
    /**
     * One User instance for the activity; register() fills it, each upload writes its image URL
     * into it, and createUser writes the whole object to Firestore.
     */
    User user;
    /**
     * Request code shared by the storage and camera permission requests;
     * onRequestPermissionsResult tells them apart by the number of results, two for storage and
     * one for camera.
     */
    int REQUEST_CODE=200;
    private Uri comprobanteUrl = null;
    private Uri identificacionUrl = null;
    private Uri fotoUrl = null;
    Uri firmaUri=null;
    File firmaFile;
    Bitmap firmaBitmap=null;
    TextView mtextViewDomiciliocargado;
    /**
     * Set by the signature dialog and the pickers; register() requires mfirma, mdomicilio and
     * midentificacion, while mFoto only decides whether a profile photo is uploaded.
     */
    boolean mfirma=false;
    boolean mdomicilio=false;
    boolean midentificacion=false;
    boolean mFoto=false;

    FirebaseFirestore mFirestore;
    StorageReference mStorage;
    FirebaseAuth mAuth;
    /**
     * Progress dialog for the whole registration chain; the upload callbacks read whether it is
     * still showing to decide whether to continue.
     */
    ProgressDialog dialog;

    CountryCodePicker mCountryCode;
    /**
     * Image types in upload order; position matters because the last entry is the upload flagged
     * to continue with the signature.
     */
    List<String> arrTipos=new ArrayList<String>();

    /**
     * Values from the launching Intent: codigoRegistro is stored on the user, and idcodigoRegistro
     * names the Codigos document that is marked as assigned at the end.
     */
    String codigoRegistro;
    String idcodigoRegistro;
    String Image_Directory = "/scoppio";

    /**
     * Read in onRequestPermissionsResult: while it is false, a full storage grant opens the
     * proof-of-address picker.
     */
    boolean abrirpermiso=false;

    /**
     * Launchers are created as field initializers because registerForActivityResult must be called
     * before the activity reaches STARTED. This one and the next only report, on Android 11 and
     * later, whether all-files access is now held; on older versions their callbacks show nothing.
     */
    private final ActivityResultLauncher<Intent> storageActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        Toast.makeText(this, "Se ha concedido el permiso de gestión de almacenamiento externo", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Se denegó el permiso de administración de almacenamiento externo", Toast.LENGTH_SHORT).show();
                    }
                }
            });
    /**
     * Launched by every verificarpermisos method when its action throws; the check behind its
     * messages is the all-files access state.
     */
    private final ActivityResultLauncher<Intent> storageActivityResultLauncherCamara = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        Toast.makeText(this, "Se ha concedido el permiso a la camara", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Se denegó el permiso a la camara", Toast.LENGTH_SHORT).show();
                    }
                }
            });
    /**
     * Proof-of-address picker result: on RESULT_OK it keeps the Uri, shows the loaded label and
     * sets mdomicilio; a cancel only shows a toast and leaves any earlier selection in place.
     */
    private final ActivityResultLauncher<Intent> comprobanteActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result.getResultCode() == RESULT_OK) {
                        comprobanteUrl = result.getData().getData();
                        mtextViewDomiciliocargado.setVisibility(View.VISIBLE);
                        mdomicilio=true;

                    } else {
                        Toast.makeText(RegisterActivity.this, "No seleccionaste ningún archivo", Toast.LENGTH_SHORT).show();
                    }
                }
            });
    /**
     * Camera-only picker result for the profile photo; the Uri is shown in the round image and
     * later uploaded as type perfil.
     */
    private final ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result.getResultCode() == RESULT_OK) {
                        fotoUrl = result.getData().getData();
                        mFoto=true;
                        mcircleImagePhoto.setImageURI(fotoUrl);

                    } else {
                        Toast.makeText(RegisterActivity.this, "No se tomo ninguna foto", Toast.LENGTH_SHORT).show();
                    }
                }
            });
    /**
     * Identification picker result, reached both from the identification button and from
     * abrircamaraINE; it sets midentificacion, which register() requires.
     */
    private final ActivityResultLauncher<Intent> cameraOrGaleryResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result.getResultCode() == RESULT_OK) {
                        identificacionUrl = result.getData().getData();
                        mtextViewIdentificacioncargado.setVisibility(View.VISIBLE);
                        midentificacion=true;

                    } else {
                        Toast.makeText(RegisterActivity.this, "No se tomo ninguna foto", Toast.LENGTH_SHORT).show();
                    }
                }
            });
    /**
     * Views and Firebase handles are bound before any listener is set, since the click handlers
     * and launcher callbacks read these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Order perfil, domicilio, ine: with three entries, index 2 (ine) is the last and receives
        // the continue flag.
        arrTipos.add("perfil");
        arrTipos.add("domicilio");
        arrTipos.add("ine");

        user=new User();
        // getStringExtra returns null when an extra is absent; idcodigoRegistro is later used as a
        // Firestore document id.
        codigoRegistro=getIntent().getStringExtra("codigoRegistro");
        idcodigoRegistro=getIntent().getStringExtra("idcodigoRegistro");

        mTextInputEmail = findViewById(R.id.textInputEmail);
        mTextInputUsername=findViewById(R.id.textInputUsername);
        mTextInputUserape=findViewById(R.id.textInputUserape);
        mTextInputUserdir=findViewById(R.id.textInputUserdir);
        mTextInputUserestado=findViewById(R.id.textInputUserestado);
        mTextInputUsermunicipio=findViewById(R.id.textInputUsermunicipio);
        mTextInputUsertelefono=findViewById(R.id.textInputUsertelefono);
        mTextInputUserrfc=findViewById(R.id.textInputUserrfc);
        mTextInputPassword = findViewById(R.id.textInputPassword);
        mTextInputConfirmPassword = findViewById(R.id.textInputConfirmPassword);
        mButtonRegister = findViewById(R.id.btnRegister);
        mCountryCode = findViewById(R.id.ccp);
        mImageViewSelectFiledomicilio = findViewById(R.id.imageViewSelectFilesdomicilio);
        mImageViewSelectFileidentificacion = findViewById(R.id.imageViewSelectFilesidentificacion);
        mImageViewSelectFilefirma = findViewById(R.id.imageViewSelectFilesfirma);
        mcircleImageBack=findViewById(R.id.circleImageBack);
        mtextViewIdentificacioncargado=findViewById(R.id.textViewIdentificacioncargado);
        mtextViewfirmacargada=findViewById(R.id.textViewfirmacargada);
        mtextViewDomiciliocargado=findViewById(R.id.textViewDomiciliocargado);
        mcircleImagePhoto=findViewById(R.id.circleImagePhoto);

        mFirestore= FirebaseFirestore.getInstance();
        mStorage= FirebaseStorage.getInstance().getReference();
        mAuth = FirebaseAuth.getInstance();
        dialog = new ProgressDialog(this);

        // Opens the library picker with crop, a 1000x1000 limit and compression; the built Intent
        // goes to the launcher, and returning null satisfies the Kotlin lambda's Unit result.
        mImageViewSelectFiledomicilio.setOnClickListener(view -> {
            ImagePicker.Companion.with(this)
                    .crop()
                    .maxResultSize(1000, 1000)
                    .compress(1024)
                    .createIntent(intent -> {
                        comprobanteActivityResultLauncher.launch(intent);
                        return null;
                    });
        });
        // Same picker settings; the result is stored as the identification image.
        mImageViewSelectFileidentificacion.setOnClickListener(view -> {
            ImagePicker.Companion.with(this)
                    .crop()
                    .maxResultSize(1000, 1000)
                    .compress(1024)
                    .createIntent(intent -> {
                        cameraOrGaleryResultLauncher.launch(intent);
                        return null;
                    });
        });


        mButtonRegister.setOnClickListener(view -> register());

        // The back arrow returns to LoginActivity and finishes this screen, so entered data is
        // dropped.
        mcircleImageBack.setOnClickListener(view -> {
            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        });
        mImageViewSelectFilefirma.setOnClickListener(view ->{
            modalfirma();
        });
        // Tapping the photo goes through the camera permission path before the camera picker
        // opens.
        mcircleImagePhoto.setOnClickListener(view ->{
            verificarpermisosCamara();
        });

    }
    /**
     * Shows the signature pad in a non-cancelable dialog, so it closes only through the back arrow
     * or a confirmed signature. Inside this method the local name dialog hides the ProgressDialog
     * field.
     */
    public void modalfirma(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_signature, null);


        CircleImageView mregresarArriba = view.findViewById(R.id.circleImageBack);

        SignaturePad mSignaturePad = view.findViewById(R.id.signature_pad);

        Button mBtnConfirmar=view.findViewById(R.id.btnConfirmar);

        Button mBtnLimpiar=view.findViewById(R.id.btnLimpiar);

        builder.setView(view);

        builder.setCancelable(false);
        final AlertDialog dialog = builder.show();

        // A transparent window background leaves the look of the dialog to the inflated layout.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Closing without confirming clears any earlier signature, so register() refuses again
        // until a new one is confirmed.
        mregresarArriba.setOnClickListener(view2 -> {
            dialog.dismiss();

            firmaUri=null;
            mfirma=false;
            mtextViewfirmacargada.setVisibility(View.GONE);

        });

        mBtnConfirmar.setOnClickListener(view2 -> {
            // An empty pad is rejected and the dialog stays open.
            if (mSignaturePad.isEmpty()) {
                Toast.makeText(this, "Para continuar dibuja tu firma", Toast.LENGTH_SHORT).show();
                return;
            }
            Bitmap image = mSignaturePad.getSignatureBitmap();
            firmaBitmap=image;
            // The signature goes into MediaStore first, because uploadFirma needs a File and the
            // file path comes from the MediaStore entry.
            firmaUri=saveImage(image,this);
            // When MediaStore refuses the insert, firmaUri stays null, no File is made and mfirma
            // keeps its previous value.
            if (firmaUri == null) {
                Toast.makeText(this, "No se pudo guardar la firma", Toast.LENGTH_SHORT).show();
                return;
            }

            // The path read from MediaStore becomes firmaFile, the file that uploadFirma later
            // posts.
            firmaFile=new File(getRealPathFromURI(firmaUri));
            mtextViewfirmacargada.setVisibility(View.VISIBLE);
            mfirma=true;

            dialog.dismiss();
        });
        // Clears only the pad; the signature state already stored is changed only by the back
        // arrow or by confirming.
        mBtnLimpiar.setOnClickListener(view2 -> {
            mSignaturePad.clear();

        });

    }
    /**
     * Inserts the bitmap into the shared image collection with the title millis + ".jpg", for
     * example "1700000000000.jpg", and returns the content Uri of the new entry, or null when the
     * image could not be stored (as before Android 10 without the storage permission).
     */
    private Uri saveImage(Bitmap myBitmap, RegisterActivity context) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);


        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), myBitmap, timeInMillis+".jpg", null);
        return url == null ? null : Uri.parse(url);
    }
    /**
     * Resolves a content Uri to a file path by reading the DATA column of the first row; when the
     * query returns no cursor, it falls back to the Uri's own path.
     */
    private String getRealPathFromURI(Uri contentURI) {
        Cursor cursor = this.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path=cursor.getString(idx);
            cursor.close();
            return path;
        }
    }
    /**
     * Camera-only picker for the profile photo with the same crop and size limits; the result
     * arrives in cameraActivityResultLauncher.
     */
    public void abrircamara(){
        ImagePicker.Companion.with(this)
                .crop()
                .cameraOnly()
                .maxResultSize(1000, 1000)
                .compress(1024)
                .createIntent(intent -> {
                    cameraActivityResultLauncher.launch(intent);
                    return null;
                });
    }
    /**
     * Gallery-only picker whose result is stored as the identification image.
     */
    public void abrircamaraINE(){
        ImagePicker.Companion.with(this)
                .crop()
                .galleryOnly()
                .maxResultSize(1000, 1000)
                .compress(1024)
                .createIntent(intent -> {
                    cameraOrGaleryResultLauncher.launch(intent);
                    return null;
                });
    }
    /**
     * On Android 11 and later it opens the gallery picker directly and falls back to the all-files
     * access settings screen only if launching throws; on older versions it requests read and
     * write storage at runtime, and onRequestPermissionsResult handles the answer.
     */
    public void verificarpermisos(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                abrircamaraINE();
            } catch (Exception ex) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                storageActivityResultLauncherCamara.launch(intent);
            }
        } else {
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[] {
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                            REQUEST_CODE);
        }

    }
    /**
     * Same pattern as verificarpermisos, with the picker result going to the proof-of-address
     * launcher.
     */
    public void verificarpermisosD(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                ImagePicker.Companion.with(this)
                        .crop()
                        .maxResultSize(1000, 1000)
                        .compress(1024)
                        .createIntent(intent -> {
                            comprobanteActivityResultLauncher.launch(intent);
                            return null;
                        });
            } catch (Exception ex) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                storageActivityResultLauncherCamara.launch(intent);
            }
        } else {
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[] {
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                            REQUEST_CODE);
        }

    }
    /**
     * Same pattern, running the signature dialog on Android 11 and later.
     */
    public void verificarpermisosF(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                modalfirma();
            } catch (Exception ex) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                storageActivityResultLauncherCamara.launch(intent);
            }
        } else {
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[] {
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                            REQUEST_CODE);
        }

    }
    /**
     * Camera variant: below Android 11 it requests only CAMERA, which yields the single result
     * that onRequestPermissionsResult answers by opening the camera.
     */
    public void verificarpermisosCamara(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                abrircamara();
            } catch (Exception ex) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                storageActivityResultLauncherCamara.launch(intent);
            }
        } else {
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[] {
                                    Manifest.permission.CAMERA
                            },
                            REQUEST_CODE);
        }

    }
    /**
     * On Android 11 and later the answer is whether all-files access is held; below that, both
     * storage permissions must be granted, so one granted and one denied gives false.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            int write = ContextCompat.checkSelfPermission(
                    getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int read
                    = ContextCompat.checkSelfPermission(
                    getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);

            return write == PackageManager.PERMISSION_GRANTED
                    && read == PackageManager.PERMISSION_GRANTED;
        }
    }
    private void uploadFileStoragefirma() {


    }

    // The last type uploaded triggers the signature upload
    private void subirMultipleImgs() {
        // Uploads are enqueued here and run in parallel, so their responses can arrive in any
        // order. The signature upload, and everything after it, starts when the response for the
        // last entry in arrTipos succeeds, whether or not the other uploads have finished; an
        // upload that fails closes the dialog, and the chain then stops before the account.
        for (int i = 0; i < arrTipos.size(); i++) {

            // Each type reads its own Uri field; mFoto decides whether perfil is uploaded at all.
            switch (arrTipos.get(i)) {
                case "ine":

                    // Worked example: with arrTipos of size 3, ine sits at i = 2 = size - 1 and is
                    // sent with "si", while perfil (i = 0) and domicilio (i = 1) get "no".
                    if (i == arrTipos.size() - 1) {
                        uploadImage(identificacionUrl, arrTipos.get(i), "si");
                    } else {
                        uploadImage(identificacionUrl, arrTipos.get(i), "no");
                    }
                    break;
                case "perfil":
                    if (mFoto) {
                        if (i == arrTipos.size() - 1) {
                            uploadImage(fotoUrl, arrTipos.get(i), "si");
                        } else {
                            uploadImage(fotoUrl, arrTipos.get(i), "no");
                        }
                    } else {
                        // Without a photo the perfil slot sends nothing and the stored image URL
                        // is empty; the chain still continues from the ine upload.
                        user.setImagen_usuario("");
                    }
                    break;
                case "domicilio":
                    if (i == arrTipos.size() - 1) {
                        uploadImage(comprobanteUrl, arrTipos.get(i), "si");
                    } else {
                        uploadImage(comprobanteUrl, arrTipos.get(i), "no");
                    }
                    break;

            }


        }

    }
    /**
     * Validates in a fixed order and stops at the first failure with its own message: required
     * fields and the three required attachments, then the email format, then the password match,
     * then the length. Only when all pass does it show the dialog, fill the User and start the
     * uploads.
     */
    private void register() {
        String username = mTextInputUsername.getText().toString();
        String userape = mTextInputUserape.getText().toString();
        String userdir = mTextInputUserdir.getText().toString();
        String userestado = mTextInputUserestado.getText().toString();
        String usermunicipio = mTextInputUsermunicipio.getText().toString();
        String usertelefono = mTextInputUsertelefono.getText().toString();
        String userrfc = mTextInputUserrfc.getText().toString();
        String email = mTextInputEmail.getText().toString();
        String password = mTextInputPassword.getText().toString();
        String confirmPassword = mTextInputConfirmPassword.getText().toString();
        String codigopais=mCountryCode.getSelectedCountryCodeWithPlus();

        // The profile photo is optional: mFoto is not part of this check.
        if(!username.isEmpty() && !userape.isEmpty() && !userdir.isEmpty() &&  !userestado.isEmpty()  && !email.isEmpty() && !password.isEmpty() && !confirmPassword.isEmpty() && !usermunicipio.isEmpty() && !usertelefono.isEmpty() && !userrfc.isEmpty() && mdomicilio && mfirma && midentificacion){
            if(isEmailValid(email)) {
                if (password.equals(confirmPassword)) {
                    // Example: "abc12" (5 characters) is rejected and "abc123" passes; Firebase
                    // Auth itself requires at least six characters.
                    if(password.length()>=6) {
                        // The dialog cannot be dismissed by the user. It closes when an upload,
                        // the account creation or a Firestore write fails, or after the code
                        // document update succeeds.
                        dialog.setMessage("Creando perfil, espere un momento por favor.");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();


                        // The User is filled before the uploads start because uploadImage and
                        // uploadFirma add their URLs to the same object and createUser writes it
                        // as a whole.
                        user.setNombre(username);
                        user.setApellido(userape);
                        user.setDirreccion(userdir);
                        user.setCiudad(userestado);
                        user.setMunicipio(usermunicipio);
                        user.setCodigoregistro(codigoRegistro);
                        user.setTelefono(usertelefono);
                        user.setRfc(userrfc);
                        user.setEmail(email);
                        user.setPassword(password);
                        user.setRepetirpassword(confirmPassword);
                        // New accounts start inactive with status 0 and with empty invoice,
                        // rejection reason and token.
                        user.setActivo(false);
                        user.setCodigotelefono(codigopais);
                        user.setFecha_registro(new Date());
                        user.setEstatus(0);
                        user.setFactura("");
                        user.setMotivoRechazo("");
                        user.setToken("");

                        // Returns at once; the rest of registration proceeds in the upload
                        // callbacks.
                        subirMultipleImgs();

                    }else{
                        Toast.makeText(this, "La contraseña debe tener al menos 6 caracteres", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "Las contraseña no coinciden", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(this, "Insertaste todos los campos pero el correo no es valido", Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(this, "Para continuar inserta todos los campos obligatorios", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Creates the Firebase Auth account from the email and password held in user. On success it
     * takes the new uid as the document id, blanks both password fields so the Firestore document
     * stores empty strings, sends the verification mail without waiting for the outcome, and
     * writes the profile. Every failed task, whatever the cause, closes the dialog with the same
     * message.
     */
    private void createuseremailandpass() {

        mAuth.createUserWithEmailAndPassword(user.getEmail(), user.getPassword()).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {

                user.setUid(mAuth.getCurrentUser().getUid());
                user.setPassword("");
                user.setRepetirpassword("");
                mAuth.getCurrentUser().sendEmailVerification();
                createUser(user);

            } else {
                dialog.dismiss();
                Toast.makeText(this, "El usuarios ya existe", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Writes the user to shoppers/{uid} and, only after that write succeeds, updates
     * Codigos/{idcodigoRegistro} with status Asignado and the uid. Firestore's update fails when
     * that document does not exist, which lands in the inner failure listener. The confirmation
     * screen opens only after both writes.
     */
    private void createUser(User user) {

        mFirestore.collection("shoppers").document(user.getUid()).set(user).addOnSuccessListener(documentReference -> {
            DocumentReference ref= mFirestore.collection("Codigos").document(idcodigoRegistro);

            Map<String, Object> map = new HashMap<>();
            map.put("status", "Asignado");
            map.put("idUser", user.getUid());

            ref.update(map).addOnSuccessListener(unused ->{
                dialog.dismiss();
                Intent intent = new Intent(RegisterActivity.this, ConfirmActivity.class);
                startActivity(intent);
                // finish() removes this screen from the back stack, so the form is not shown again
                // with back.
                finish();
                Toast.makeText(this, "Se ha enviado el correo electrónico, confirma tu cuenta desde el correo que ingresate, revisa tu bandeja de entrada o bandeja de spam", Toast.LENGTH_LONG).show();
            }).addOnFailureListener(e -> {
                dialog.dismiss();
                Toast.makeText(this, "Error"+e, Toast.LENGTH_SHORT).show();
            });

        }).addOnFailureListener(e -> {
            dialog.dismiss();
            Toast.makeText(this, "Error"+e, Toast.LENGTH_SHORT).show();
        });

    }

    public boolean isEmailValid(String email) {
        String regex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(email);
        return m.matches();
    }
    /**
     * Both requests use REQUEST_CODE, so they are told apart only by result count: two results
     * come from the storage request and one from the camera request. An empty array, as when the
     * request is interrupted, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions,grantResults);

        if (requestCode == REQUEST_CODE) {
            // Index 0 is write and index 1 is read, in the order the request listed them.
            if (grantResults.length >1) {
                boolean writeStoragePermission
                        = grantResults[0]
                        == PackageManager.PERMISSION_GRANTED;
                boolean readStoragePermission
                        = grantResults[1]
                        == PackageManager.PERMISSION_GRANTED;
                if (writeStoragePermission
                        && readStoragePermission) {
                    // With abrirpermiso false, a full storage grant opens the proof-of-address
                    // picker.
                    if (!abrirpermiso) {
                        ImagePicker.Companion.with(this)
                                .crop()
                                .maxResultSize(1000, 1000)
                                .compress(1024)
                                .createIntent(intent -> {
                                    comprobanteActivityResultLauncher.launch(intent);
                                    return null;
                                });

                    }
                }
                else {
                    Toast.makeText(
                            this,
                            "Se denegó el permiso de administración de almacenamiento externo", Toast.LENGTH_SHORT).show();
                }
            }else if(grantResults.length ==1){
                boolean hasPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if(hasPermission) {
                    abrircamara();
                }else{
                    Toast.makeText(
                            this,
                            "Se denegó el permiso a la camara", Toast.LENGTH_SHORT).show();
                }

            }

        }
    }
    /**
     * Posts one image as the multipart part "myImg" to the upload server and records its URL on
     * user before the request is sent. Example: img.jpg sent at 1700000000000 becomes
     * 1700000000000img.jpg, stored as the server base URL plus "uploads/1700000000000img.jpg". A
     * network failure, an unsuccessful HTTP code or a status other than "success" dismisses the
     * dialog.
     */
    public void uploadImage(Uri fileuri, String tipoimg, String ultimo) {
        //Retrofit client for the upload server
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(Common.getUrlServidor())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        //retrofit object will implement the ApiService interface
        ApiService service = retrofit.create(ApiService.class);

        // The File is built from the Uri's path component, not through a content resolver.
        File file = new File(fileuri.getPath()); //creating a file
        RequestBody mFile = RequestBody.create(MediaType.parse("image/*"), file);


        // The millis prefix separates same-named files sent at different times.
        String FileName = System.currentTimeMillis( )+file.getName();

        // A type outside these three cases sets no URL but is still uploaded.
        switch (tipoimg) {
            case "perfil":
                user.setImagen_usuario(Common.getUrlServidor()+"uploads/"+FileName);

                break;
            case "ine":
                user.setComprobanteine(Common.getUrlServidor()+"uploads/"+FileName);

                break;
            case "domicilio":
                user.setComprobantedomicilio(Common.getUrlServidor()+"uploads/"+FileName);

                break;

        }
        // The same FileName is used for the multipart file name and in the stored URL, so the URL
        // ends with the name sent in the request.
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("myImg", FileName, mFile);

        Call<UploadImageRes> responseBodyCall = service.uploadImage(fileToUpload);

        responseBodyCall.enqueue(new Callback<UploadImageRes>() {
            @Override
            public void onResponse(Call<UploadImageRes> call, @NonNull Response<UploadImageRes> response) {
                if(response.isSuccessful()) {


                    if(response.body().getStatus().equals("success")) {

                        // Only the upload flagged "si" continues the chain, and only while the
                        // dialog is up: a failed upload closes it. The others end here.
                        if(ultimo.equals("si") && dialog.isShowing()) {

                            uploadFirma(firmaFile);
                        }


                    }else{
                        // A non-success status inside a 2xx response is handled like a failed
                        // request.
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Error Imagen no subida ", Toast.LENGTH_SHORT).show();
                    }

                }else{
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Error Imagen no subida ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UploadImageRes> call, Throwable t) {
                // A network error also ends the chain; because the dialog is now closed, later
                // callbacks stop before the signature and the account.
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Error"+t, Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Uploads the signature file and, on a "success" status, creates the Auth account. file is
     * firmaFile, which is set whenever a signature has been confirmed. register() does not
     * proceed without one.
     */
    public void uploadFirma(File file) {
        //Retrofit client for the upload server
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(Common.getUrlServidor())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        //retrofit object will implement the ApiService interface
        ApiService service = retrofit.create(ApiService.class);

        RequestBody mFile = RequestBody.create(MediaType.parse("image/*"), file);


        String FileName = System.currentTimeMillis( )+file.getName();

        // Set before the request is made, as the image URLs are, so user holds this URL even if
        // the upload then fails.
        user.setFirma(Common.getUrlServidor()+"uploads/"+FileName);

        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("myImg", FileName, mFile);

        Call<UploadImageRes> responseBodyCall = service.uploadImage(fileToUpload);

        responseBodyCall.enqueue(new Callback<UploadImageRes>() {
            @Override
            public void onResponse(Call<UploadImageRes> call, @NonNull Response<UploadImageRes> response) {
                if(response.isSuccessful()) {


                    if(response.body().getStatus().equals("success")) {
                        // An image upload that failed meanwhile has closed the dialog: no account.
                        if(dialog.isShowing()) {
                            createuseremailandpass();
                        }


                    }else{
                        // Each failure path here closes the dialog, and no Auth account is
                        // created.
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Error Imagen no subida ", Toast.LENGTH_SHORT).show();
                    }

                }else{
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Error Imagen no subida ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UploadImageRes> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Error"+t, Toast.LENGTH_SHORT).show();

            }
        });
    }




}

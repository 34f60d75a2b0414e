/*
 * Shows a user's profile, passed in as JSON, and lets a user whose status is 2 edit the text
 * fields and replace the profile photo, address proof, identification and signature. Each pick
 * goes through an activity-result launcher, which stores the chosen URI in a field and raises a
 * matching pending flag (mFoto, mdomicilio, midentificacion, mfirma); nothing is sent until the
 * user confirms the change. modificaruser then copies the text fields into mUser and starts a
 * chain of multipart uploads in the fixed order photo, address, identification, signature. Each
 * upload's success callback writes the new server URL into mUser and calls the next pending
 * upload, and the last link calls modifyUser, which writes the profile to Firestore and returns to
 * MainActivity. The progress dialog opened by modificaruser is shared by the whole chain and is
 * dismissed wherever the chain stops. Storage and camera permission helpers share one request code
 * and are told apart by how many results come back.
 */
package com.example.scoppio_nativo;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.scoppio_nativo.databinding.ActivityProfileBinding;
import com.example.scoppio_nativo.interfaces.ApiService;
import com.example.scoppio_nativo.models.UploadImageRes;
import com.example.scoppio_nativo.models.User;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProfileActivity extends AppCompatActivity
{

    /**
     * View binding inflated in onCreate; every view this activity touches, including the dialogs'
     * host views, is reached through it.
     */
    private ActivityProfileBinding binding;
    /**
     * One progress dialog shared by the whole save chain: modificaruser shows it, and whichever
     * callback ends the chain (an upload failure or the Firestore result) dismisses it.
     */
    ProgressDialog dialog;
    /**
     * The profile being shown and edited. It is parsed from the launching intent, then overwritten
     * field by field by modificaruser and by each upload callback before modifyUser saves it.
     */
    User mUser;
    FirebaseFirestore mFirestore;
    StorageReference mStorage;
    //archivos
    private Uri comprobanteUrl = null;
    /**
     * Set only by identificacionActivityResultLauncher; uploadFileStorageidentificacion reads it
     * only when midentificacion is true, so it is non-null whenever it is read.
     */
    private Uri identificacionUrl = null;
    /**
     * Set by cameraActivityResultLauncher together with mFoto, which is what makes
     * uploadFileStoragefoto run.
     */
    private Uri fotoUrl = null;
    /**
     * MediaStore URI of the saved signature image; firmaFile is derived from it.
     */
    Uri firmaUri = null;
    Bitmap firmaBitmap = null;
    /**
     * Pending-upload flags. Each is raised only when a new file has been chosen, and modificaruser
     * and the upload callbacks test them in the order mFoto, mdomicilio, midentificacion, mfirma
     * to decide which upload runs next.
     */
    boolean mfirma = false;
    boolean mdomicilio = false;
    boolean midentificacion = false;
    boolean mFoto = false;

    /**
     * Local file behind firmaUri, resolved by getRealPathFromURI when the signature is confirmed
     * and sent by uploadFileStoragefirma.
     */
    File firmaFile;

    /**
     * Used for both the two-permission storage request and the single camera request;
     * onRequestPermissionsResult tells them apart by the length of the results array.
     */
    int REQUEST_CODE=200;
    String tipoarchivo ="";
    /**
     * Read only in onRequestPermissionsResult: while false, a granted storage request opens the
     * picker for the address proof.
     */
    boolean abrirpermiso = false;
    /**
     * Parses the user, loads the four images, fills the text fields, turns on editing for status
     * 2, and wires every click handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // The binding's root replaces the layout set just above as the content view, so the views
        // reached through binding are the ones on screen.
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Se Obtiene dato del usuario
        String datouser = getIntent().getStringExtra("datauser");
        // The caller must pass the user as JSON under "datauser"; everything below dereferences
        // mUser.
        mUser = new Gson().fromJson(datouser, User.class);
        // Created once here and reused for every save attempt; its message and cancel settings are
        // applied in modificaruser.
        dialog = new ProgressDialog(this);
        mFirestore=FirebaseFirestore.getInstance();
        mStorage=FirebaseStorage.getInstance().getReference();
        // Click al boton de Regresar.
        binding.circleImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Going back starts MainActivity and finishes this screen; the cancel confirmation
                // reuses this handler through performClick.
                startActivity(new Intent(ProfileActivity.this,MainActivity.class));
                finish();
            }
        });
        // Vrificamos si existe una foto de perfil relacionada al usuario.
        if (mUser.getImagen_usuario()!=null)
        {
            // An empty URL is treated like null and loads the default placeholder, so Picasso is
            // not asked to load an empty path, which it rejects.
            if (!mUser.getImagen_usuario().equals(""))
                Picasso.get().load(mUser.getImagen_usuario()).into(binding.circleImagePhoto);
            else Picasso.get().load("https://img.example/phps/shopper/imagenes/userDefault.png").into(binding.circleImagePhoto);
        }
        else
            Picasso.get().load("https://img.example/phps/shopper/imagenes/userDefault.png").into(binding.circleImagePhoto);
        // Vrificamos si existe un comprobante de domicilio relacionada al usuario.
        if (mUser.getComprobantedomicilio()!=null)
        {
            // Same null-or-empty fallback as the profile photo, applied to the address proof.
            if (!mUser.getComprobantedomicilio().equals(""))
                Picasso.get().load(mUser.getComprobantedomicilio()).into(binding.imgComprobante);
            else Picasso.get().load("https://img.example/phps/shopper/imagenes/userDefault.png").into(binding.imgComprobante);
        }
        else
            Picasso.get().load("https://img.example/phps/shopper/imagenes/userDefault.png").into(binding.imgComprobante);
        // Vrificamos si existe una identificacion oficial relacionada al usuario.
        if (mUser.getComprobanteine()!=null)
        {
            // Same null-or-empty fallback, applied to the identification image.
            if (!mUser.getComprobanteine().equals(""))
                Picasso.get().load(mUser.getComprobanteine()).into(binding.imgidentificacion);
            else Picasso.get().load("https://img.example/phps/shopper/imagenes/userDefault.png").into(binding.imgidentificacion);
        }
        else
            Picasso.get().load("https://img.example/phps/shopper/imagenes/userDefault.png").into(binding.imgidentificacion);
        // Vrificamos si existe una firma relacionada al usuario.
        if (mUser.getFirma()!=null)
        {
            // Same null-or-empty fallback, applied to the signature image.
            if (!mUser.getFirma().equals(""))
                Picasso.get().load(mUser.getFirma()).into(binding.imgFirma);
            else Picasso.get().load("https://img.example/phps/shopper/imagenes/userDefault.png").into(binding.imgFirma);
        }
        else
            Picasso.get().load("https://img.example/phps/shopper/imagenes/userDefault.png").into(binding.imgFirma);

        // Colocamos la infomacion del usuario en los campos correspondientes
        binding.textInputUsername.setText(mUser.getNombre());
        binding.textInputUserape.setText(mUser.getApellido());
        binding.textInputUserdir.setText(mUser.getDirreccion());
        binding.textInputUserestado.setText(mUser.getCiudad());
        binding.textInputUsermunicipio.setText(mUser.getMunicipio());
        // The phone is shown as country code followed by number, with no separator. modificaruser
        // never reads this field back, so the saved telefono is the one already in mUser.
        binding.textInputUsertelefono.setText(mUser.getCodigotelefono()+mUser.getTelefono());
        binding.textInputUserrfc.setText(mUser.getRfc());
        binding.textInputEmail.setText(mUser.getEmail());
        // Si el estatus del usuario es 2 se habilita la edicion del perfil
        if (mUser.getEstatus()==2){
            binding.textInputUsername.setFocusable(true);
            binding.textInputUsername.requestFocus();
            binding.textInputUsername.setFocusableInTouchMode(true);

            binding.textInputUserape.setFocusable(true);
            binding.textInputUserape.requestFocus();
            binding.textInputUserape.setFocusableInTouchMode(true);

            binding.textInputUserdir.setFocusable(true);
            binding.textInputUserdir.requestFocus();
            binding.textInputUserdir.setFocusableInTouchMode(true);

            binding.textInputUserestado.setFocusable(true);
            binding.textInputUserestado.requestFocus();
            binding.textInputUserestado.setFocusableInTouchMode(true);

            binding.textInputUsermunicipio.setFocusable(true);
            binding.textInputUsermunicipio.requestFocus();
            binding.textInputUsermunicipio.setFocusableInTouchMode(true);

            binding.textInputUserrfc.setFocusable(true);
            binding.textInputUserrfc.requestFocus();
            binding.textInputUserrfc.setFocusableInTouchMode(true);

            // The identification, address and signature buttons appear only in edit mode; the
            // photo is changed by tapping the photo itself.
            binding.floatingActionButtonine.setVisibility(View.VISIBLE);
            binding.floatingActionButtondomicilio.setVisibility(View.VISIBLE);
            binding.floatingActionButtonfirma.setVisibility(View.VISIBLE);

            // Cancel and save are shown only in edit mode, so modificaruser can only be reached
            // from a status-2 profile.
            binding.btnCancelar.setVisibility(View.VISIBLE);
            binding.btnModificar.setVisibility(View.VISIBLE);
        }

        // Visualizacion de comprobante de domicilio en grande
        binding.imgComprobante.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens the saved URL from mUser in whatever app handles images, not a file picked
                // in this session.
                Intent i = new Intent();
                i.setAction(android.content.Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(mUser.getComprobantedomicilio()), "image/*");
                startActivity(i);
            }
        });
        // Visualizacion de comprobante de identificacion en grande
        binding.imgidentificacion.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Same external viewer, for the saved identification URL.
                Intent i = new Intent();
                i.setAction(android.content.Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(mUser.getComprobanteine()), "image/*");
                startActivity(i);
            }
        });
        // Visualizacion de firma en grande
        binding.imgFirma.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Same external viewer, for the saved signature URL.
                Intent i = new Intent();
                i.setAction(android.content.Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(mUser.getFirma()), "image/*");
                startActivity(i);
            }
        });
        // evento de imagen de perfil (tomar foto,ver)
        binding.circleImagePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // In edit mode a tap picks a new photo; otherwise it opens the current photo, or
                // the placeholder when none is stored.
                if (mUser.getEstatus()==2)
                {
                    // The picker is set to crop, cap the result at 1000 by 1000 pixels and
                    // compress it to at most 1024 KB; the same settings are used for every image
                    // chosen here.
                    ImagePicker.with(ProfileActivity.this)
                            .crop()
                            .maxResultSize(1000, 1000)
                            .compress(1024)
                            .createIntent(intent -> {
                                // The picker builds the intent and hands it to this callback,
                                // which starts it through cameraActivityResultLauncher. The
                                // callback is a Kotlin function returning Unit, so the Java lambda
                                // returns null.
                                cameraActivityResultLauncher.launch(intent);
                                return null;
                            });
                }
                else
                {
                    // Vrificamos si existe una foto de perfil relacionada al usuario.
                    if (mUser.getImagen_usuario()!=null)
                    {
                        // A non-empty saved URL is opened directly; an empty one falls through to
                        // the placeholder, as in the null branch below.
                        if (!mUser.getImagen_usuario().equals(""))
                        {
                            Intent i = new Intent();
                            i.setAction(android.content.Intent.ACTION_VIEW);
                            i.setDataAndType(Uri.parse(mUser.getImagen_usuario()), "image/*");
                            startActivity(i);
                        }
                        else
                        {
                            Intent i = new Intent();
                            i.setAction(android.content.Intent.ACTION_VIEW);
                            i.setDataAndType(Uri.parse("https://img.example/phps/shopper/imagenes/userDefault.png"), "image/*");
                            startActivity(i);
                        }
                    }
                    else
                    {
                        Intent i = new Intent();
                        i.setAction(android.content.Intent.ACTION_VIEW);
                        i.setDataAndType(Uri.parse("https://img.example/phps/shopper/imagenes/userDefault.png"), "image/*");
                        startActivity(i);
                    }
                }
            }
        });
        //cambiar comprobante de domicilio
        binding.floatingActionButtondomicilio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Confirmation comes first; the picker starts only on Aceptar, and its result
                // arrives in comprobanteActivityResultLauncher.
                AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
                builder.setTitle("Advertencia.");
                builder.setMessage("¿Estás seguro de cambiar el comprobante de domicilio?");
                builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        ImagePicker.with(ProfileActivity.this)
                                .crop()
                                .maxResultSize(1000, 1000 )
                                .compress(1024)
                                .createIntent(intent -> {
                                    comprobanteActivityResultLauncher.launch(intent);
                                    return null;
                                });
                    }
                });
                // A null listener just closes the dialog, leaving the current selection and flags
                // untouched.
                builder.setNegativeButton("Cancelar", null);
                builder.create().show();
            }
        });
        //cambiar comprobante de INE
        binding.floatingActionButtonine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Same confirm-then-pick flow, with the result routed to
                // identificacionActivityResultLauncher.
                AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
                builder.setTitle("Advertencia.");
                builder.setMessage("¿Estás seguro de cambiar el comprobante de identificación?");
                builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        ImagePicker.with(ProfileActivity.this)
                                .crop()
                                .maxResultSize(1000, 1000)
                                .compress(1024)
                                .createIntent(intent -> {
                                    identificacionActivityResultLauncher.launch(intent);
                                    return null;
                                });
                    }
                });
                builder.setNegativeButton("Cancelar", null);
                builder.create().show();
            }
        });
        //cambiar Firma
        binding.floatingActionButtonfirma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
                builder.setTitle("Advertencia.");
                builder.setMessage("¿Estás seguro de cambiar tu firma?");
                builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Opens the signature pad; the signature is only marked for upload if the
                        // user confirms a drawing there.
                        modalfirma();
                    }
                });
                builder.setNegativeButton("Cancelar", null);
                builder.create().show();
            }
        });
        //cancelar
        binding.btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
                builder.setTitle("Advertencia.");
                builder.setMessage("¿Estás seguro de cancelar, tus cambios no se guardaran?");
                builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Cancelling reuses the back handler, so unsaved edits and picked files
                        // are simply dropped. Nothing has been uploaded yet, because uploads start
                        // only in modificaruser.
                        binding.circleImageBack.performClick();
                    }
                });
                builder.setNegativeButton("Cancelar", null);
                builder.create().show();
            }
        });
        //modificar
        binding.btnModificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
                builder.setTitle("Advertencia.");
                builder.setMessage("¿Estás seguro de cambiar tus datos?");
                builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Starts validation and, if it passes, the upload chain.
                        modificaruser();
                    }
                });
                builder.setNegativeButton("Cancelar", null);
                builder.create().show();
            }
        });
    }


    //metodo para modificar el usuario
    private void modificaruser()
    {
        // Reads the six editable fields. The phone and email are displayed but never read back
        // here.
        String nombre = binding.textInputUsername.getText().toString();
        String apellido = binding.textInputUserape.getText().toString();
        String direccion = binding.textInputUserdir.getText().toString();
        String ciudad = binding.textInputUserestado.getText().toString();
        String municipio = binding.textInputUsermunicipio.getText().toString();
        String rfc = binding.textInputUserrfc.getText().toString();

        // All six fields must be non-empty; text made only of spaces still passes. If any is
        // empty, only the toast below runs and mUser is left as it was.
        if (!nombre.isEmpty() && !apellido.isEmpty() && !direccion.isEmpty()
                && !ciudad.isEmpty() && !municipio.isEmpty() && !rfc.isEmpty())
        {
            dialog.setMessage("Modificando perfil, espere un momento por favor.");
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // The dialog cannot be dismissed by the user, so it stays up until one of the chain's
            // callbacks closes it.
            dialog.show();
            mUser.setNombre(nombre);
            mUser.setApellido(apellido);
            mUser.setDirreccion(direccion);
            mUser.setCiudad(ciudad);
            mUser.setMunicipio(municipio);
            mUser.setRfc(rfc);
            // Status 0 is saved with the profile, so on the next visit the fields stay locked,
            // since only status 2 unlocks them.
            mUser.setEstatus(0);
            // Starts the first pending upload; each upload's callback starts the rest. For
            // example, with only the address and signature changed, this calls
            // uploadFileStoragedomicilio, its callback skips identification and calls
            // uploadFileStoragefirma, and that one calls modifyUser. With nothing pending,
            // modifyUser runs at once.
            if (mFoto)
            {
                uploadFileStoragefoto();
            }
            else
            {
                if (mdomicilio)
                {
                    uploadFileStoragedomicilio();
                }
                else
                {
                    if (midentificacion)
                    {
                        uploadFileStorageidentificacion();
                    }
                    else
                    {
                        if (mfirma)
                        {
                            uploadFileStoragefirma();
                        }
                        else
                        {
                            modifyUser(mUser);
                        }
                    }
                }
            }
        }
        else
            Toast.makeText(this, "Para continuar inserta todos los campos obligatorios", Toast.LENGTH_SHORT).show();
    }


    //metodo para subir la foto de perfil y continuar con los demas archivos
    private void uploadFileStoragefoto()
    {
        // Each upload builds its own Retrofit client on Common.getUrlServidor(); the same base is
        // used below to form the stored URL of the uploaded file.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Common.getUrlServidor())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The picked URI's path is used directly as a file path, so the URI must name a local
        // file.
        File file = new File(fotoUrl.getPath());
        RequestBody requestBody=RequestBody.create(MediaType.parse("image/*"),file);
        // The server-side name is the current time in milliseconds followed by the local file
        // name, so a clock at 1234 and a file a.jpg give 1234a.jpg. The same string is sent and
        // later stored in the URL.
        String imagen = System.currentTimeMillis() + file.getName();

        // The multipart field is named "myImg"; the second argument is the file name the server
        // receives.
        MultipartBody.Part body = MultipartBody.Part.createFormData("myImg", imagen,requestBody);
        ApiService apiService = retrofit.create(ApiService.class);
        Call<UploadImageRes> call = apiService.uploadImage(body);
        // The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so they can touch the dialog and show toasts.
        call.enqueue(new Callback<UploadImageRes>() {
            @Override
            public void onResponse(Call<UploadImageRes> call , Response<UploadImageRes> response)
            {
                // If the HTTP call fails or the body status is not "success", the chain stops
                // here. Later uploads and the Firestore update are never reached; the progress
                // dialog, opened as not cancelable, is closed with an error toast.
                if(response.isSuccessful())
                {
                    // Only a body status of exactly "success" counts. The stored URL is then built
                    // as the base URL plus "uploads/" plus the name that was sent.
                    if (response.body().getStatus().equals("success"))
                    {
                        mUser.setImagen_usuario( Common.getUrlServidor()+"uploads/"+ imagen);
                        // Continues with the next pending file in order: address, then
                        // identification, then signature, and otherwise saves.
                        if (mdomicilio)
                        {
                            uploadFileStoragedomicilio();
                        }
                        else
                        {
                            if (midentificacion)
                            {
                                uploadFileStorageidentificacion();
                            }
                            else
                            {
                                if (mfirma)
                                {
                                    uploadFileStoragefirma();
                                }
                                else
                                    modifyUser(mUser);
                            }
                        }
                    }
                    else
                    {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Error Imagen no subida " ,Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Error Imagen no subida " ,Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<UploadImageRes> call ,Throwable t)
            {
                // A network or conversion failure ends the chain the same way as a rejected
                // upload: the dialog closes and the error text is shown.
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Error"+t ,Toast.LENGTH_SHORT).show();
                Log.i("ine", t.toString());
            }
        });
    }

    /**
     * Second link of the chain; it works like the photo upload but sends comprobanteUrl and, on
     * success, records the address-proof URL.
     */
    private void uploadFileStoragedomicilio()
    {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Common.getUrlServidor())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Same precondition as the photo: the URI's path must be a readable local file.
        File file = new File(comprobanteUrl.getPath());
        RequestBody requestBody=RequestBody.create(MediaType.parse("image/*"),file);
        String imagen = System.currentTimeMillis() + file.getName();

        MultipartBody.Part body = MultipartBody.Part.createFormData("myImg", imagen,requestBody);

        ApiService apiService = retrofit.create(ApiService.class);
        Call<UploadImageRes> call = apiService.uploadImage(body);
        call.enqueue(new Callback<UploadImageRes>() {
            @Override
            public void onResponse(Call<UploadImageRes> call , Response<UploadImageRes> response)
            {

                if(response.isSuccessful())
                {
                    if (response.body().getStatus().equals("success"))
                    {
                        // Records the address URL before moving on, so a later modifyUser saves it
                        // along with any later uploads.
                        mUser.setComprobantedomicilio(Common.getUrlServidor()+"uploads/"+ imagen);
                        // Next, only identification or signature can remain, because the photo, if
                        // pending, was sent first.
                        if (midentificacion)
                        {
                            uploadFileStorageidentificacion();
                        }
                        else
                        {
                            if (mfirma)
                            {
                                uploadFileStoragefirma();
                            }
                            else
                                modifyUser(mUser);
                        }
                    }
                    else
                    {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Error Imagen no subida " ,Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Error Imagen no subida " ,Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<UploadImageRes> call ,Throwable t) {
                // Ends the chain: the dialog closes and the user sees the error text.
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Error"+t ,Toast.LENGTH_SHORT).show();
                Log.d("TAG", t.toString());
            }
        });

    }

    /**
     * Third link of the chain; it sends identificacionUrl and, on success, records the
     * identification URL.
     */
    private void uploadFileStorageidentificacion()
    {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Common.getUrlServidor())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Same local-file precondition, applied to the identification URI.
        File file = new File(identificacionUrl.getPath());
        RequestBody requestBody=RequestBody.create(MediaType.parse("image/*"),file);
        String imagen = System.currentTimeMillis() + file.getName();

        MultipartBody.Part body = MultipartBody.Part.createFormData("myImg", imagen,requestBody);

        ApiService apiService = retrofit.create(ApiService.class);
        Call<UploadImageRes> call = apiService.uploadImage(body);
        call.enqueue(new Callback<UploadImageRes>() {
            @Override
            public void onResponse(Call<UploadImageRes> call , Response<UploadImageRes> response)
            {

                if(response.isSuccessful())
                {
                    if (response.body().getStatus().equals("success"))
                    {
                        // Stores the identification URL, then either the signature upload or the
                        // save runs.
                        mUser.setComprobanteine( Common.getUrlServidor()+"uploads/"+ imagen);
                        if (mfirma)
                        {
                            uploadFileStoragefirma();
                        }
                        else
                            modifyUser(mUser);
                    }
                    else
                    {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Error Imagen no subida " ,Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Error Imagen no subida " ,Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<UploadImageRes> call ,Throwable t)
            {
                // Ends the chain the same way as the other upload failures.
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Error"+t ,Toast.LENGTH_SHORT).show();
                Log.i("ine", t.toString());
            }
        });

    }

    /**
     * Last link of the chain; on success it records the signature URL and always continues to
     * modifyUser.
     */
    private void uploadFileStoragefirma()
    {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Common.getUrlServidor())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // firmaFile is set only when the signature is confirmed, which is also the only place
        // mfirma becomes true. This upload therefore always has a file to send.
        RequestBody requestBody=RequestBody.create(MediaType.parse("image/*"),firmaFile);
        // Named the same way as the other uploads: current milliseconds followed by the saved
        // signature file's name.
        String imagen = System.currentTimeMillis() +firmaFile.getName();

        MultipartBody.Part body = MultipartBody.Part.createFormData("myImg", imagen,requestBody);

        ApiService apiService = retrofit.create(ApiService.class);
        Call<UploadImageRes> call = apiService.uploadImage(body);
        call.enqueue(new Callback<UploadImageRes>() {
            @Override
            public void onResponse(Call<UploadImageRes> call , Response<UploadImageRes> response)
            {

                if(response.isSuccessful())
                {
                    if (response.body().getStatus().equals("success"))
                    {
                        Log.d("TAG", Common.getUrlServidor()+"uploads/"+ imagen);
                        // This URL overwrites the old signature URL in mUser; the image view
                        // already shows the new bitmap from modalfirma.
                        mUser.setFirma( Common.getUrlServidor()+"uploads/"+imagen);
                        // The signature is the last possible upload, so success here goes straight
                        // to the save.
                        modifyUser(mUser);
                    }
                    else
                    {
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Error Imagen no subida " ,Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Error Imagen no subida " ,Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<UploadImageRes> call ,Throwable t)
            {
                // Ends the chain the same way as the other upload failures.
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Error"+t ,Toast.LENGTH_SHORT).show();
                Log.d("TAG", t.toString());
            }
        });
    }

    /**
     * Writes twelve profile fields to the user's Firestore document with update, which changes
     * only these keys and fails if the document does not exist. Email and phone code are not part
     * of the map. The map keys, including the spelling "dirreccion", are the stored field names.
     */
    private void modifyUser(User mUser)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("imagen_usuario",mUser.getImagen_usuario());
        map.put("nombre",mUser.getNombre());
        map.put("apellido",mUser.getApellido());
        map.put("dirreccion",mUser.getDirreccion());
        map.put("ciudad",mUser.getCiudad());
        map.put("municipio",mUser.getMunicipio());
        map.put("telefono",mUser.getTelefono());
        map.put("rfc",mUser.getRfc());
        map.put("comprobantedomicilio",mUser.getComprobantedomicilio());
        map.put("comprobanteine",mUser.getComprobanteine());
        map.put("firma",mUser.getFirma());
        // The status written here is the 0 set in modificaruser.
        map.put("estatus",mUser.getEstatus());
        // The document is addressed by the user's uid in the "shoppers" collection.
        mFirestore.collection("shoppers").document(mUser.getUid()).update(map).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // Success is the only path that leaves the screen: the dialog closes, MainActivity
                // starts and this activity finishes.
                dialog.dismiss();
                startActivity(new Intent(ProfileActivity.this,MainActivity.class));
                finish();
                Toast.makeText(ProfileActivity.this,  "Se actualizo tu información correctamente, espera la confirmación. ", Toast.LENGTH_LONG).show();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // On failure the user stays on the screen with their edits, but any files already
                // uploaded in this attempt are not recorded anywhere.
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Error"+e ,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the signature pad in a dialog. Confirming saves the drawing to MediaStore, resolves it
     * to a file, previews it and marks it for upload; leaving clears the mark.
     */
    public void modalfirma()
    {
        // Builder para vizualizar el modal de firma
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ProfileActivity.this);
        // The pad layout is inflated with no parent, since the dialog supplies the container
        // through setView.
        View viewFirma = LayoutInflater.from(ProfileActivity.this).inflate(R.layout.activity_signature,null);
        CircleImageView circleImageBack = viewFirma.findViewById(R.id.circleImageBack);
        SignaturePad msignaturePad = viewFirma.findViewById(R.id.signature_pad);
        Button btnConfirmar = viewFirma.findViewById(R.id.btnConfirmar);
        Button btnLimpiar = viewFirma.findViewById(R.id.btnLimpiar);
        FirebaseStorage.getInstance().getReference();
        builder.setView(viewFirma);
        // The dialog cannot be cancelled by touching outside or pressing back, so it closes only
        // through its back or confirm button.
        builder.setCancelable(false);
        android.app.AlertDialog dialogFirma = builder.show();
        // A transparent window background lets the inflated layout's own background show as the
        // dialog's shape.
        dialogFirma.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //Boton para salir del modal firma
        circleImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                dialogFirma.dismiss();
                // Leaving the signature dialog clears the pending flag, so modificaruser will not
                // upload a signature. firmaFile is not reset.
                firmaUri=null;
                mfirma=false;
            }
        });
        //Boton para confirmar firma del modal firma
        btnConfirmar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An empty pad is refused and the dialog stays open, so a blank signature cannot
                // be marked for upload.
                if (msignaturePad.isEmpty())
                {
                    Toast.makeText(ProfileActivity.this, "Para continuar dibuja tu firma", Toast.LENGTH_SHORT).show();
                    return;
                }
                //obtenemos el bitmap de la firma
                firmaBitmap = msignaturePad.getSignatureBitmap();
                //guardar Bitmap
                firmaUri = saveImage(firmaBitmap,ProfileActivity.this);
                // If MediaStore could not store the image, the signature is not marked and the
                // dialog stays open for another try.
                if (firmaUri == null)
                {
                    Toast.makeText(ProfileActivity.this, "No se pudo guardar la firma", Toast.LENGTH_SHORT).show();
                    return;
                }
                //uri a archivo
                firmaFile = new File(getRealPathFromURI(firmaUri));
                //colocamos la firma en el img correspondiente y cerramos el modal.
                binding.imgFirma.setImageBitmap(firmaBitmap);
                // Raised only after the file exists, so uploadFileStoragefirma always has a file
                // to send.
                mfirma = true;
                dialogFirma.dismiss();

            }
        });
        //Boton de limpiar firma
        btnLimpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Clearing only wipes the drawing; a signature confirmed earlier stays marked for
                // upload.
                msignaturePad.clear();
            }
        });
    }

    //metodo para guardar imagen en un Uri del bitmap de la firma
    private Uri saveImage(Bitmap getBitmapImage, ProfileActivity context)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        getBitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The image title is the current time in milliseconds plus ".jpg". insertImage returns the
        // new entry's URI as a string, or null when the image could not be stored (as before
        // Android 10 without the storage permission).
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), getBitmapImage, Calendar.getInstance().getTimeInMillis()+".jpg", null);
        // A null result is passed through, so the caller shows its error toast instead of parsing
        // null.
        return url == null ? null : Uri.parse(url);
    }

    //metodo para obtener la ubicacion de una Uri a una ruta
    private String getRealPathFromURI(Uri contentUri)
    {
        String result;
        // A null projection returns every column, which includes DATA for images in MediaStore.
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            // With no cursor, for example for a file URI, the URI's path is taken as the file
            // path.
            result = contentUri.getPath();
        } else {
            // Reads only the first row; the URI is expected to name exactly one stored image.
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
            // The cursor is closed once the path is read.
            cursor.close();
        }
        return result;
    }

    public void abrirgaleriatype(String tipo)
    {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        String [] mimetypes = {"application/pdf","image/*"};
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES,mimetypes);
        // The literal is compared first, so a null tipo does not throw.
        if ("domicilio".equals(tipo))
            comprobanteActivityResultLauncher.launch(intent);
        else
            identificacionActivityResultLauncher.launch(intent);
    }

    /**
     * Asks for storage access. On Android 11 and later it opens the all-files-access settings
     * screen for this package, and on earlier versions it requests the read and write permissions
     * at runtime.
     */
    public void verificarpermisos()
    {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R)
        {
            try
            {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.fromParts("package",this.getPackageName(),null));
                // The settings screen's outcome arrives in storageActivityResultLauncher.
                storageActivityResultLauncher.launch(intent);
            }
            catch (Exception e)
            {
                // If the package-specific screen cannot be launched, the general all-files-access
                // screen is opened instead.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                storageActivityResultLauncher.launch(intent);
            }
        }
        else
        {
            // Write is requested before read, and onRequestPermissionsResult relies on that order:
            // index 0 is write and index 1 is read.
            ActivityCompat.requestPermissions(this,
                    new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }

    /**
     * Mirrors verificarpermisos: on Android 11 and later it checks all-files access, and before
     * that it needs both read and write granted.
     */
    public boolean checkPermission()
    {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            return Environment.isExternalStorageManager();
        }
        else
        {
            int write = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
            int read = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
            return write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Launchers are registered as field initializers, so registration happens while the activity
     * is being created, before it starts, as the activity result API requires. This one only
     * reports whether all-files access is now granted, read from isExternalStorageManager rather
     * than from the result code.
     */
    private ActivityResultLauncher<Intent> storageActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>()
            {
                @Override
                public void onActivityResult(ActivityResult result)
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    {
                        if (Environment.isExternalStorageManager())
                        {
                            // concede permiso
                            Toast.makeText(ProfileActivity.this, "Se ha concedido el permiso de gestión de almacenamiento externo", Toast.LENGTH_SHORT).show();
                        } else
                        {
                            // permiso denegado
                            Toast.makeText(ProfileActivity.this, "Se denegó el permiso de administración de almacenamiento externo", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
    );

    /**
     * Receives the picked address proof. On RESULT_OK it stores the URI, previews it and marks it
     * for upload. Any other result, such as backing out of the picker, only shows a toast and
     * keeps the previous selection and flag.
     */
    private ActivityResultLauncher<Intent> comprobanteActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>()
            {
                @Override
                public void onActivityResult(ActivityResult result)
                {
                    if (result.getResultCode() == Activity.RESULT_OK)
                    {
                        // The result intent is expected to carry the URI whenever the result is
                        // RESULT_OK.
                        comprobanteUrl = result.getData().getData();
                        binding.imgComprobante.setImageURI(comprobanteUrl);
                        mdomicilio = true;
                    }
                    else
                        Toast.makeText(ProfileActivity.this, "No seleccionaste ningún archivo", Toast.LENGTH_SHORT).show();
                }
            }
    );

    /**
     * Same handling as the address launcher, for the identification image and midentificacion.
     */
    private ActivityResultLauncher<Intent> identificacionActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>()
            {
                @Override
                public void onActivityResult(ActivityResult result)
                {
                    if (result.getResultCode() == Activity.RESULT_OK)
                    {
                        identificacionUrl = result.getData().getData();
                        binding.imgidentificacion.setImageURI(identificacionUrl);
                        midentificacion = true;
                    }
                    else
                        Toast.makeText(ProfileActivity.this, "No seleccionaste ningún archivo", Toast.LENGTH_SHORT).show();
                }
            }
    );

    /**
     * Receives the new profile photo from the picker, started either from a tap on the photo in
     * edit mode or from abrircamara.
     */
    private ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>()
            {
                @Override
                public void onActivityResult(ActivityResult result)
                {
                    if (result.getResultCode() == Activity.RESULT_OK)
                    {
                        fotoUrl = result.getData().getData();
                        // Marks the photo as the first upload in the save chain.
                        mFoto=true;
                        binding.circleImagePhoto.setImageURI(fotoUrl);
                    }
                    else
                        Toast.makeText(ProfileActivity.this, "No se tomo ninguna foto", Toast.LENGTH_SHORT).show();
                }
            }
    );

    /**
     * On Android 11 and later it opens the picker directly and goes to the all-files-access screen
     * only if that throws. Before Android 11 it requests only CAMERA, so the one-element result
     * goes to the camera branch of onRequestPermissionsResult.
     */
    public void verificarpermisosCamara()
    {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R)
        {
            try
            {
                abrircamara();
            }
            catch (Exception e)
            {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                storageActivityResultLauncherCamara.launch(intent);
            }
        }
        else
        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        }
    }

    /**
     * Reports the outcome of the settings screen opened by verificarpermisosCamara, read from
     * isExternalStorageManager.
     */
    private ActivityResultLauncher<Intent> storageActivityResultLauncherCamara = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>()
            {
                @Override
                public void onActivityResult(ActivityResult result)
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    {
                        if (Environment.isExternalStorageManager())
                        {
                            // concede permiso
                            Toast.makeText(ProfileActivity.this, "Se ha concedido el permiso a la camara", Toast.LENGTH_SHORT).show();
                        } else
                        {
                            // permiso denegado
                            Toast.makeText(ProfileActivity.this, "Se denegó el permiso a la camara", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
    );

    /**
     * Same picker settings as the photo tap, with the result sent to cameraActivityResultLauncher.
     */
    public void abrircamara()
    {
        ImagePicker.with(ProfileActivity.this)
                .crop()
                .maxResultSize(1000, 1000)
                .compress(1024)
                .createIntent(intent -> {
                    cameraActivityResultLauncher.launch(intent);
                    return null;
                });
    }

    /**
     * Both runtime requests use REQUEST_CODE, so the request is identified by the number of
     * results: two for the storage pair, one for the camera. An empty array, which arrives when
     * the request is interrupted, matches neither branch and does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==REQUEST_CODE)
        {
            // More than one result means the storage request; write and read must both be granted.
            if (grantResults.length>1)
            {
                Log.d("TAG","onRequestPermissionsResult: "+grantResults[0]);
                boolean write = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean read = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (write && read)
                {
                    // With abrirpermiso false, a granted storage request goes straight to the
                    // address-proof picker.
                    if (!abrirpermiso){
                        ImagePicker.with(ProfileActivity.this)
                                .crop()
                                .maxResultSize(1000, 1000)
                                .compress(1024)
                                .createIntent(intent -> {
                                    comprobanteActivityResultLauncher.launch(intent);
                                    return null;
                                });
                    }
                }
                else
                {
                    // permiso denegado
                    Toast.makeText(ProfileActivity.this, "Se denegó el permiso de administración de almacenamiento externo", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                // A single result means the camera request from verificarpermisosCamara.
                if (grantResults.length==1)
                {
                    boolean camara = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (camara) {
                        // A granted camera permission opens the photo picker right away.
                        abrircamara();
                    }
                    else
                    {
                        // permiso denegado
                        Toast.makeText(ProfileActivity.this, "Se denegó el permiso a la camara", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}

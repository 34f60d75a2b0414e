/*
 * Declares a Retrofit multipart POST to the relative path "upload" that carries one file part and
 * converts the reply into UploadImageRes, and the returned Call sends nothing until it is executed
 * or enqueued.
 */
package com.example.scoppio_nativo.interfaces;

import com.example.scoppio_nativo.models.UploadImageRes;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    @Multipart
    @POST("upload")
    Call<UploadImageRes> uploadImage(@Part MultipartBody.Part file);
}

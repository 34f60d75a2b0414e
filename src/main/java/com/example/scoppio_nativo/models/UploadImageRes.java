package com.example.scoppio_nativo.models;

/**
 * Reply of the upload server: status is "success" when the file was saved, and msj carries the
 * saved file's name or the error.
 */
public class UploadImageRes {
    String status, msj;

    public UploadImageRes(){}

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsj() {
        return msj;
    }

    public void setMsj(String msj) {
        this.msj = msj;
    }
}

/*
 * Holds a shopper's profile as a bean with a getter and setter per field, read and written both by
 * Firestore's object mapping and by Gson. Firestore names each property after its getter
 * (getImagen_usuario gives imagen_usuario, isActivo gives activo), while Gson uses the field
 * names. The two formats agree only while every getter keeps its field's exact name.
 */
package com.example.scoppio_nativo.models;

import java.util.Date;

/**
 * Shopper document of "shoppers/<uid>". It also travels as Gson JSON ("datauser"), so the field
 * names are the property names.
 */
public class User {
    /**
     * Every field is private and reached only through its accessors, so renaming a field without
     * its getter and setter makes Firestore and Gson write it under different names; fields absent
     * from the stored data stay null.
     */
    private String uid, nombre, apellido, dirreccion, ciudad, municipio, telefono, codigotelefono, rfc,
            email, password, repetirpassword, codigoregistro, motivoRechazo, imagen_usuario,
            comprobantedomicilio, comprobanteine, firma, factura, token;
    /**
     * Primitive, so an absent value reads as false rather than null.
     */
    private boolean activo;
    /**
     * Likewise reads as 0 when the stored data has no estatus.
     */
    private int estatus;
    /**
     * Firestore stores a Date as a timestamp and maps it back to a Date, while Gson writes it as
     * formatted text.
     */
    private Date fecha_registro;

    /**
     * Public and without arguments because Firestore's toObject needs such a constructor to build
     * the object before filling its properties.
     */
    public User() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getDirreccion() {
        return dirreccion;
    }

    public void setDirreccion(String dirreccion) {
        this.dirreccion = dirreccion;
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getCodigotelefono() {
        return codigotelefono;
    }

    public void setCodigotelefono(String codigotelefono) {
        this.codigotelefono = codigotelefono;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the password kept in the object; Gson includes it, with repetirpassword, whenever
     * they are non-null and the object is serialized.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRepetirpassword() {
        return repetirpassword;
    }

    public void setRepetirpassword(String repetirpassword) {
        this.repetirpassword = repetirpassword;
    }

    public String getCodigoregistro() {
        return codigoregistro;
    }

    public void setCodigoregistro(String codigoregistro) {
        this.codigoregistro = codigoregistro;
    }

    /**
     * The is prefix makes Firestore name this property activo, matching the field name.
     */
    public boolean isActivo() {
        return activo;
    }

    public void setActivo(boolean activo) {
        this.activo = activo;
    }

    public int getEstatus() {
        return estatus;
    }

    public void setEstatus(int estatus) {
        this.estatus = estatus;
    }

    public String getMotivoRechazo() {
        return motivoRechazo;
    }

    public void setMotivoRechazo(String motivoRechazo) {
        this.motivoRechazo = motivoRechazo;
    }

    public String getImagen_usuario() {
        return imagen_usuario;
    }

    public void setImagen_usuario(String imagen_usuario) {
        this.imagen_usuario = imagen_usuario;
    }

    public String getComprobantedomicilio() {
        return comprobantedomicilio;
    }

    public void setComprobantedomicilio(String comprobantedomicilio) {
        this.comprobantedomicilio = comprobantedomicilio;
    }

    public String getComprobanteine() {
        return comprobanteine;
    }

    public void setComprobanteine(String comprobanteine) {
        this.comprobanteine = comprobanteine;
    }

    public String getFirma() {
        return firma;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public String getFactura() {
        return factura;
    }

    public void setFactura(String factura) {
        this.factura = factura;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Date getFecha_registro() {
        return fecha_registro;
    }

    public void setFecha_registro(Date fecha_registro) {
        this.fecha_registro = fecha_registro;
    }
}

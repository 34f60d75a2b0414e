/*
 * Holds one visit record as a mutable bean: identifiers, project and shopper data, start and end
 * text, status and reason texts, image and video string lists, question and answer lists, a Double
 * total, two dates and a location. Values come in either through the 35-argument constructor or
 * through the empty constructor followed by setters. Nothing is validated or copied, so every
 * list, map and Date is shared with whoever passed it in or reads it out.
 */
package com.example.scoppio_nativo.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Visit {
    /**
     * All nineteen of these are Strings, start and end included, while the two dates below are
     * java.util.Date, and no text here is parsed or checked, so whatever format the caller stores
     * is kept as it is.
     */
    private String id, title, coordenadas, proyecto, start, end, status, shopper, audio, idDireccion,
            clasificacion1, clasificacion2, clasificacion3, clasificacion4, subirAudio, motivoCancelacion,
            motivoRechazo, tipoFoto, tipoVideo;
    /**
     * This map is untyped, so values come back as Object and callers must cast them, which fails
     * with ClassCastException if the stored value has another type.
     */
    private Map<String, Object> verinformacion;
    /**
     * These primitive booleans read false after the empty constructor and, unlike the boxed
     * fields, can never be null.
     */
    private boolean edit, direcciones, editardireccion;
    /**
     * Image and video entries are plain Strings kept in insertion order, and duplicates, an empty
     * list or a null list are all accepted.
     */
    private ArrayList<String> imagenes_data;
    private ArrayList<String> videos_data;
    /**
     * respuestas is typed to Answers and preguntas to Preguntas, so their elements need no cast,
     * unlike the two Object lists that follow.
     */
    private ArrayList<Answers> respuestas;
    private ArrayList<Preguntas> preguntas;
    /**
     * These two lists hold bare Objects, so each reader must check the runtime type of every
     * element before using it.
     */
    private ArrayList<Object> valorescategoria;
    private ArrayList<Object> valoresdeclasificacion;
    /**
     * This boxed Double is null after the empty constructor, and unboxing it into a double, for
     * example inside an addition, then throws NullPointerException.
     */
    private Double sumafinal;
    /**
     * These are mutable java.util.Date objects held by reference, so changing one through a
     * getter's result also changes this visit.
     */
    private Date fecha_checkout, fechaCreacion;
    private projectData proyectoData;
    /**
     * The field has the same name as its type, latLong, and Java tells the two apart by context,
     * which is why latLong latLong in the setter compiles.
     */
    private latLong latLong;
    /**
     * This is declared as HashMap rather than Map, so setShopperData accepts only a HashMap or a
     * subclass, while verinformacion takes any Map.
     */
    private HashMap<String, Object> shopperData;

    /**
     * Leaves every reference field null and every boolean false, so callers must fill the object
     * afterwards through the setters.
     */
    public Visit() {
    }

    /**
     * Takes all 35 fields in near-alphabetical order with latLong last, and many neighbouring
     * parameters share a type, for example start and status are both String, so swapping two
     * arguments still compiles and stores each value in the other field.
     */
    public Visit(String audio, String clasificacion1, String clasificacion2, String clasificacion3, String clasificacion4, String coordenadas, boolean direcciones, boolean edit, boolean editardireccion, String end, Date fechaCreacion, Date fecha_checkout, String id,
                 String idDireccion, ArrayList<String> imagenes_data, String motivoCancelacion, String motivoRechazo, ArrayList<Preguntas> preguntas, String proyecto, projectData proyectoData,
                 ArrayList<Answers> respuestas, String shopper, HashMap<String, Object> shopperData, String start, String status, String subirAudio, Double sumafinal, String tipoFoto,
                 String tipoVideo, String title, ArrayList<Object> valorescategoria, ArrayList<Object> valoresdeclasificacion, Map<String, Object> verinformacion, ArrayList<String> videos_data,
                 latLong latLong) {
        this.audio = audio;
        this.clasificacion1 = clasificacion1;
        this.clasificacion2 = clasificacion2;
        this.clasificacion3 = clasificacion3;
        this.clasificacion4 = clasificacion4;
        this.coordenadas = coordenadas;
        this.direcciones = direcciones;
        this.edit = edit;
        this.editardireccion = editardireccion;
        this.end = end;
        this.fechaCreacion = fechaCreacion;
        this.fecha_checkout = fecha_checkout;
        this.id = id;
        this.idDireccion = idDireccion;
        this.imagenes_data = imagenes_data;
        this.motivoCancelacion = motivoCancelacion;
        this.motivoRechazo = motivoRechazo;
        this.preguntas = preguntas;
        this.proyecto = proyecto;
        this.proyectoData = proyectoData;
        this.respuestas = respuestas;
        this.shopper = shopper;
        this.shopperData = shopperData;
        this.start = start;
        this.status = status;
        this.subirAudio = subirAudio;
        this.sumafinal = sumafinal;
        this.tipoFoto = tipoFoto;
        this.tipoVideo = tipoVideo;
        this.title = title;
        this.valorescategoria = valorescategoria;
        this.valoresdeclasificacion = valoresdeclasificacion;
        this.verinformacion = verinformacion;
        this.videos_data = videos_data;
        this.latLong = latLong;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getClasificacion1() {
        return clasificacion1;
    }

    public void setClasificacion1(String classificacion1) {
        this.clasificacion1 = classificacion1;
    }

    public String getClasificacion2() {
        return clasificacion2;
    }

    public void setClasificacion2(String classificacion2) {
        this.clasificacion2 = classificacion2;
    }

    public String getClasificacion3() {
        return clasificacion3;
    }

    public void setClasificacion3(String classificacion3) {
        this.clasificacion3 = classificacion3;
    }

    public String getClasificacion4() {
        return clasificacion4;
    }

    public void setClasificacion4(String classificacion4) {
        this.clasificacion4 = classificacion4;
    }


    public String getCoordenadas() {
        return coordenadas;
    }

    public void setCoordenadas(String coordenadas) {
        this.coordenadas = coordenadas;
    }



    public boolean isDirecciones() {
        return direcciones;
    }

    public void setDirecciones(boolean direcciones) {
        this.direcciones = direcciones;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isEditardireccion() {
        return editardireccion;
    }

    public void setEditardireccion(boolean editardireccion) {
        this.editardireccion = editardireccion;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public Date getFechaCreacion() {
        return fechaCreacion;
    }

    public void setFechaCreacion(Date fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public Date getFecha_checkout() {
        return fecha_checkout;
    }

    public void setFecha_checkout(Date fecha_checkout) {
        this.fecha_checkout = fecha_checkout;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getIdDireccion() {
        return idDireccion;
    }

    public void setIdDireccion(String idDireccion) {
        this.idDireccion = idDireccion;
    }

    /**
     * Returns the stored list itself, so adding an image string through the result changes this
     * visit without any call to setImagenes_data.
     */
    public ArrayList<String> getImagenes_data() {
        return imagenes_data;
    }

    public void setImagenes_data(ArrayList<String> imagenes_data) {
        this.imagenes_data = imagenes_data;
    }

    public String getMotivoCancelacion() {
        return motivoCancelacion;
    }

    public void setMotivoCancelacion(String motivoCancelacion) {
        this.motivoCancelacion = motivoCancelacion;
    }

    public String getMotivoRechazo() {
        return motivoRechazo;
    }

    public void setMotivoRechazo(String motivoRechazo) {
        this.motivoRechazo = motivoRechazo;
    }

    public ArrayList<Preguntas> getPreguntas() {
        return preguntas;
    }

    public void setPreguntas(ArrayList<Preguntas> preguntas) {
        this.preguntas = preguntas;
    }

    public String getProyecto() {
        return proyecto;
    }

    public void setProyecto(String proyecto) {
        this.proyecto = proyecto;
    }

    public projectData getProyectoData() {
        return proyectoData;
    }

    public void setProyectoData(projectData proyectoData) {
        this.proyectoData = proyectoData;
    }

    /**
     * Returns the same list that was given to the constructor or to setRespuestas, or null if
     * neither supplied one.
     */
    public ArrayList<Answers> getRespuestas() {
        return respuestas;
    }

    public void setRespuestas(ArrayList<Answers> respuestas) {
        this.respuestas = respuestas;
    }

    public String getShopper() {
        return shopper;
    }

    public void setShopper(String shopper) {
        this.shopper = shopper;
    }

    /**
     * Values come back as Objects that the caller must cast, and HashMap.get returns null for a
     * missing key.
     */
    public HashMap<String, Object> getShopperData() {
        return shopperData;
    }

    public void setShopperData(HashMap<String, Object> shopperData) {
        this.shopperData = shopperData;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubirAudio() {
        return subirAudio;
    }

    public void setSubirAudio(String subirAudio) {
        this.subirAudio = subirAudio;
    }

    /**
     * Returns null when no total has been set, so check it before unboxing.
     */
    public Double getSumafinal() {
        return sumafinal;
    }

    public void setSumafinal(Double sumafinal) {
        this.sumafinal = sumafinal;
    }

    public String getTipoFoto() {
        return tipoFoto;
    }

    public void setTipoFoto(String tipoFoto) {
        this.tipoFoto = tipoFoto;
    }

    public String getTipoVideo() {
        return tipoVideo;
    }

    public void setTipoVideo(String tipoVideo) {
        this.tipoVideo = tipoVideo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Object> getValorescategoria() {
        return valorescategoria;
    }

    public void setValorescategoria(ArrayList<Object> valorescategoria) {
        this.valorescategoria = valorescategoria;
    }

    public ArrayList<Object> getValoresdeclasificacion() {
        return valoresdeclasificacion;
    }

    public void setValoresdeclasificacion(ArrayList<Object> valoresdeclasificacion) {
        this.valoresdeclasificacion = valoresdeclasificacion;
    }

    /**
     * Returns the map as stored, whose concrete Map type is whatever the caller passed in.
     */
    public Map<String, Object> getVerinformacion() {
        return verinformacion;
    }

    public void setVerinformacion(Map<String, Object> verinformacion) {
        this.verinformacion = verinformacion;
    }

    public ArrayList<String> getVideos_data() {
        return videos_data;
    }

    public void setVideos_data(ArrayList<String> videos_data) {
        this.videos_data = videos_data;
    }

    /**
     * Returns null until a latLong value is passed to the constructor or to setLatLong.
     */
    public latLong getLatLong() {
        return latLong;
    }

    public void setLatLong(latLong latLong) {
        this.latLong = latLong;
    }
}

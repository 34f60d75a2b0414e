package com.example.scoppio_nativo.models;

/**
 * Project summary carried by a visit: its name and the URL of its image ("" when it has none).
 */
public class projectData {
    String nombre, urlImg;

    public projectData(){}
    public projectData(String nombre, String urlImg) {
        this.nombre = nombre;
        this.urlImg = urlImg;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }
}

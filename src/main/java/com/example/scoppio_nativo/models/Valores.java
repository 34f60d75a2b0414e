/*
 * Holds a question's category, text, comment, two flags and its Answer entries. It differs from
 * Answers by having an int totapropuesto where Answers has a percentage, and by adding a
 * seleccionmultiple flag. The list is stored and returned as given, with no copy.
 */
package com.example.scoppio_nativo.models;

import java.util.ArrayList;

public class Valores {
    String categoria, pregunta, comentario;
    /**
     * Because it is a primitive int, totapropuesto reads 0 after the empty constructor rather than
     * null, so a stored 0 cannot be told apart from a value that was never set.
     */
    int totapropuesto;
    /**
     * These are boxed Booleans that stay null after the empty constructor, so a test such as if
     * (v.getSeleccionmultiple()) throws NullPointerException when it unboxes.
     */
    Boolean informativa, seleccionmultiple;
    ArrayList<Answer> respuesta;

    public Valores(){};
    public Valores(String categoria, String pregunta, String comentario, int totapropuesto, Boolean informativa, Boolean seleccionmultiple, ArrayList<Answer> respuesta) {
        this.categoria = categoria;
        this.pregunta = pregunta;
        this.comentario = comentario;
        this.totapropuesto = totapropuesto;
        this.informativa = informativa;
        this.seleccionmultiple = seleccionmultiple;
        this.respuesta = respuesta;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getPregunta() {
        return pregunta;
    }

    public void setPregunta(String pregunta) {
        this.pregunta = pregunta;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public int getTotapropuesto() {
        return totapropuesto;
    }

    public void setTotapropuesto(int totapropuesto) {
        this.totapropuesto = totapropuesto;
    }

    public Boolean getInformativa() {
        return informativa;
    }

    public void setInformativa(Boolean informativa) {
        this.informativa = informativa;
    }

    public Boolean getSeleccionmultiple() {
        return seleccionmultiple;
    }

    public void setSeleccionmultiple(Boolean seleccionmultiple) {
        this.seleccionmultiple = seleccionmultiple;
    }

    public ArrayList<Answer> getRespuesta() {
        return respuesta;
    }

    public void setRespuesta(ArrayList<Answer> respuesta) {
        this.respuesta = respuesta;
    }
}

/*
 * Holds one question of a visit's questionnaire as a plain bean: its category, text, answer
 * options, the two flags that decide how it is answered and totapropuesto. It is filled through
 * the three-argument constructor or through the setters.
 */
package com.example.scoppio_nativo.models;

import java.util.ArrayList;

/**
 * One question of a visit's questionnaire with its category and its answer options.
 */
public class Preguntas {
    String categoria, pregunta;
    ArrayList<Respuestas> respuestas;
    /**
     * Carried so that the visits cached offline keep how each question is answered.
     */
    Boolean informativa, seleccionmultiple;
    int totapropuesto;

    /**
     * Leaves every object field null and totapropuesto 0, for mappers that create the object first
     * and set its fields after.
     */
    public Preguntas(){}
    public Preguntas(String categoria, String pregunta, ArrayList<Respuestas> respuestas) {
        this.categoria = categoria;
        this.pregunta = pregunta;
        this.respuestas = respuestas;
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

    public ArrayList<Respuestas> getRespuestas() {
        return respuestas;
    }

    public void setRespuestas(ArrayList<Respuestas> respuestas) {
        this.respuestas = respuestas;
    }

    /**
     * Returns the wrapper, so the result is null when never set, and unboxing it into a boolean
     * then throws NullPointerException.
     */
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

    public int getTotapropuesto() {
        return totapropuesto;
    }

    public void setTotapropuesto(int totapropuesto) {
        this.totapropuesto = totapropuesto;
    }
}

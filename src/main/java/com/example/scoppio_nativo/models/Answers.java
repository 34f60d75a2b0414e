/*
 * Holds one question's result: its category, question text, comment, a Double percentage, a
 * Boolean flag and the Answer entries given for it. Visit and VisitsAnswers keep lists of these
 * objects. The empty constructor leaves every field null, so readers must check porcentaje and
 * informativa before unboxing them.
 */
package com.example.scoppio_nativo.models;

import java.util.ArrayList;

public class Answers {
    String categoria, pregunta, comentario;
    Double porcentaje;
    Boolean informativa;
    ArrayList<Answer> respuesta;

    public Answers(){}
    public Answers(String categoria, String pregunta, String comentario, Double porcentaje, Boolean informativa, ArrayList<Answer> respuesta) {
        this.categoria = categoria;
        this.pregunta = pregunta;
        this.comentario = comentario;
        this.porcentaje = porcentaje;
        this.informativa = informativa;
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

    public Double getPorcentaje() {
        return porcentaje;
    }

    public void setPorcentaje(Double porcentaje) {
        this.porcentaje = porcentaje;
    }

    public Boolean getInformativa() {
        return informativa;
    }

    public void setInformativa(Boolean informativa) {
        this.informativa = informativa;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public ArrayList<Answer> getRespuesta() {
        return respuesta;
    }

    public void setRespuesta(ArrayList<Answer> respuesta) {
        this.respuesta = respuesta;
    }
}

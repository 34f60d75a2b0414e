/*
 * Holds an answer's text and one Double value, the same shape as Answer without valorRes1, and
 * valorRes stays null after the empty constructor until setValorRes runs.
 */
package com.example.scoppio_nativo.models;

public class Respuestas {
    String respuestas;
    Double valorRes;

    public Respuestas(){};
    public Respuestas(String respuestas, Double valorRes) {
        this.respuestas = respuestas;
        this.valorRes = valorRes;
    }

    public String getRespuestas() {
        return respuestas;
    }

    public void setRespuestas(String respuestas) {
        this.respuestas = respuestas;
    }

    public Double getValorRes() {
        return valorRes;
    }

    public void setValorRes(Double valorRes) {
        this.valorRes = valorRes;
    }
}

/*
 * Holds one answer's text and two boxed Double values that Answers and Valores keep in lists, and
 * either value stays null until it is set, so unboxing it into a double throws
 * NullPointerException.
 */
package com.example.scoppio_nativo.models;

public class Answer {
    String respuestas;
    Double valorRes1, valorRes;

    public Answer(){};
    public Answer(String respuestas, Double valorRes1, Double valorRes) {
        this.respuestas = respuestas;
        this.valorRes1 = valorRes1;
        this.valorRes = valorRes;
    }

    public String getRespuestas() {
        return respuestas;
    }

    public void setRespuestas(String respuestas) {
        this.respuestas = respuestas;
    }

    public Double getValorRes1() {
        return valorRes1;
    }

    public void setValorRes1(Double valorRes1) {
        this.valorRes1 = valorRes1;
    }

    public Double getValorRes() {
        return valorRes;
    }

    public void setValorRes(Double valorRes) {
        this.valorRes = valorRes;
    }
}
